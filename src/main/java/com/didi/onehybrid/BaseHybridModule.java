package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/** Base of the JS-bridge modules; each is bound to the hybrid container that hosts its page. */
public class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer hybridableContainer) {
        mHybridContainer = hybridableContainer;
    }
}
