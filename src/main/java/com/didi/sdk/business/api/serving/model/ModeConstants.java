/*
 * Integer mode values 0, 1 and 2, kept as interface constants.
 */
package com.didi.sdk.business.api.serving.model;

public interface ModeConstants {

    int VALUE_0 = 0;

    int VALUE_1 = 1;

    int VALUE_2 = 2;

}
