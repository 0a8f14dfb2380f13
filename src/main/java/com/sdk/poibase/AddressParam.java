package com.sdk.poibase;

/**
 * The address page's parameter object.
 */
public class AddressParam<A, B> {
}
