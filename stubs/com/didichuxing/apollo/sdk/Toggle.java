// Stands in for the Apollo toggle SDK's toggle value: allow flag and params, read from the
// local toggles file loaded by ToggleCenter.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class Toggle implements IToggle {
    private final boolean allow;
    private final Params params;

    Toggle(boolean allow, JSONObject params) {
        this.allow = allow;
        this.params = new Params(params != null ? params : new JSONObject());
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    @Override
    public IExperiment getExperiment() {
        return params;
    }

    @Override
    public IExperiment getParams() {
        return params;
    }

    private static final class Params implements IExperiment {
        private final JSONObject values;

        Params(JSONObject values) {
            this.values = values;
        }

        /**
         * A number is given in the number type of the default (the file's 60 read for an Integer
         * default is an Integer); any other value is given as the file holds it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            Object value = values.opt(key);
            if (value == null || value == JSONObject.NULL) {
                return defaultValue;
            }
            if (value instanceof Number) {
                Number n = (Number) value;
                if (defaultValue instanceof Integer) return (T) Integer.valueOf(n.intValue());
                if (defaultValue instanceof Long) return (T) Long.valueOf(n.longValue());
                if (defaultValue instanceof Double) return (T) Double.valueOf(n.doubleValue());
                if (defaultValue instanceof Float) return (T) Float.valueOf(n.floatValue());
            }
            return (T) value;
        }
    }
}
