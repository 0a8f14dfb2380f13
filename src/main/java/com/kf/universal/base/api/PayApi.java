/*
 * Registers a params provider and a pay listener with the shared registries; getInstance hands out
 * the PayApi held by InstanceCache, and the private constructor leaves that as the only way in. A
 * provider is wrapped before registration, so each getParams call on the registered object builds
 * a fresh map that starts with the token.
 */
package com.kf.universal.base.api;

import android.content.Context;

import com.kf.universal.base.api.callback.ParamsProvider;
import com.kf.universal.base.api.callback.PayListener;
import com.kf.universal.base.registry.ListenerRegistry;
import com.kf.universal.base.registry.ProviderRegistry;
import com.kf.universal.base.cache.InstanceCache;

import java.util.HashMap;

public class PayApi {

    private PayApi() {
    }

    public static PayApi getInstance() {
        return InstanceCache.get(PayApi.class);
    }


    public void register(final ParamsProvider provider) {
        // Wraps the provider so that the token is always part of the params
        ProviderRegistry.register(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // The token goes in first and the provider's map is merged over it, so a provider
                // key "token" wins; e.g. token "a" plus {"token":"b","x":1} gives
                // {"token":"b","x":1}.
                params.put("token", getToken(context));
                HashMap<String, Object> providerParams = provider == null
                        ? null :
                        provider.getParams(context);
                if (providerParams != null) {
                    params.putAll(providerParams);
                }
                return params;

            }

            @Override
            public String getToken(Context context) {
                // A null provider yields an empty token and no extra entries, so getParams returns
                // a map holding only "token" mapped to "".
                return provider == null ? "" : provider.getToken(context);
            }
        });
    }

    public void register(final PayListener listener) {
        ListenerRegistry.register(listener);
    }
}
