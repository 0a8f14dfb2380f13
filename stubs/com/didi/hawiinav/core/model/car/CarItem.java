// Stands in for the navigation SDK's route sub-model com.didi.hawiinav.core.model.car.CarItem (a car item of a route).
package com.didi.hawiinav.core.model.car;

public class CarItem {
}
