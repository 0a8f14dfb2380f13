package com.didi.onehybrid.container;

import android.app.Activity;

/** A web page container; gives the Activity that hosts it. */
public interface HybridableContainer {
    Activity getActivity();
}
