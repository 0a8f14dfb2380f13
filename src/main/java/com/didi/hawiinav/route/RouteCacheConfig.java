package com.didi.hawiinav.route;

/**
 * RouteCache defaults: the start value (seconds when positive, else minutes) and the end value.
 */
public class RouteCacheConfig {
    public int startValueSeconds;
    public int startValueMinutes;
    public int endValue;
}
