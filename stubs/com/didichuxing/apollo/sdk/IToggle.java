// Stands in for the Apollo toggle SDK's toggle contract; toggles come from the local toggles file
// loaded by ToggleCenter.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();

    /** The same params as getExperiment(). */
    IExperiment getParams();
}
