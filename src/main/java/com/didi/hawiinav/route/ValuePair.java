/*
 * Mutable pair of ints, first and second, both starting at zero.
 */
package com.didi.hawiinav.route;

public class ValuePair {

    public int second = 0;
    public int first = 0;

}
