// Stands in for the Apollo toggle SDK's experiment (a toggle's params); the values come from the
// local toggles file loaded by ToggleCenter.
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    /** The param's value, or defaultValue when the param is absent. */
    <T> T getParam(String key, T defaultValue);
}
