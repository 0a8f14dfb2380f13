// Stands in for the navigation SDK's route sub-model com.didi.hawiinav.core.model.car.LaneInfo (the lane info of a route).
package com.didi.hawiinav.core.model.car;

public class LaneInfo {
}
