/*
 * Contract for a source that hands out string key/value parameters as a HashMap.
 */
package com.kf.universal.base.common.api;

import java.util.HashMap;

public interface ParamsSource {
    HashMap<String, String> getParams();
}
