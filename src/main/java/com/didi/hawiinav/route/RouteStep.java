/*
 * A route step is a PoiInfo with an index defaulting to 0 and a label, so equality still compares
 * code, tag and location; it also declares int kind codes 1 through 4.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteStep extends PoiInfo implements StreamSerializable {
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;

    public int index = 0;
    public String label;
    @Override
    public void readFrom(DataInputStream in) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream out) throws Exception {

    }
}
