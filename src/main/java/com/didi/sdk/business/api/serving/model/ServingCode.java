/*
 * Integer serving result codes, including one negative value.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingCode {

    int CODE_4 = 4;

    int CODE_NEG_2 = -2;

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_2011 = 2011;

    int CODE_1025 = 1025;

}
