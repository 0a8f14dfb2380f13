// Stands in for a type of the foundation RPC library (kept under its given name) holding the raw
// RPC result callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredfourteendcghpyfr {

    interface hundredfourteenpollt_2 {
        void onSuccess(Object result);

        void onFailure(IOException e);
    }
}
