/*
 * Built only through Builder, where host and api default to empty strings and params keep the
 * order they were added in. build copies the params into a new LinkedHashMap, so later changes to
 * the builder do not reach a request already built, and getParams hands out a read-only view.
 */
package com.didi.sdk.foundation.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the server: the api path under the host and its params, in the order they were added.
 */
public class NetRequest {
    private final String host;
    private final String api;
    private final Map<String, Object> params;

    private NetRequest(Builder builder) {
        host = builder.host;
        api = builder.api;
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
    }

    public String getHost() {
        return host;
    }

    public String getApi() {
        return api;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static class Builder {
        private String host = "";
        private String api = "";
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // Putting a key again replaces its value but keeps its first position: adding a=1,
            // b=2, then a=3 gives a=3, b=2.
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            // A null map adds nothing.
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
