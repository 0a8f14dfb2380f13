// Stands in for the navigation SDK's route sub-model com.didi.hawiinav.core.model.car.VehicleInfo (the vehicle a route is planned for).
package com.didi.hawiinav.core.model.car;

public class VehicleInfo {
}
