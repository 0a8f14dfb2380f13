/*
 * Single-method contract that is handed a WebParams instance to register.
 */
package com.kf.universal.base.common.api;

import com.kf.universal.base.web.WebParams;

public interface Registrar {
    void register(WebParams params);
}
