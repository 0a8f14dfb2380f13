/*
 * Mutable holder with public fields for a turn: start and end points, start and end indices, road
 * and step indices, speed, angle, direction, name, length and timestamp. It has no behavior and
 * declares MODE_ and ACTION_ int codes.
 */
package com.didi.hawiinav.route;

import com.didi.map.core.point.GeoPoint;

public class TurnInfo {

    public static final int MODE_ONE = 1;
    public static final int MODE_ZERO = 0;
    public static final int ACTION_TWO = 2;
    public static final int ACTION_FOUR = 4;
    public static final int ACTION_THREE = 3;
    public static final int ACTION_ZERO = 0;
    public static final int ACTION_ONE = 1;

    public GeoPoint point;

    public int speed;

    public int endIndex;

    public int startIndex;

    public int angle;
    public int direction;

    public long timestamp;

    public String name;
    public int length;
    public GeoPoint endPoint;

    public int roadIndex;
    public int stepIndex;


}
