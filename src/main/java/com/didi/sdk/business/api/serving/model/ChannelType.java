/*
 * Integer channel codes 0, 1 and 2, kept as interface constants.
 */
package com.didi.sdk.business.api.serving.model;

public interface ChannelType {

    int CHANNEL_0 = 0;

    int CHANNEL_1 = 1;

    int CHANNEL_2 = 2;
}
