// Stands in for the Apollo toggle SDK's client: instead of fetching toggles from the config
// service, load() reads them from a local JSON file ({"name": {"allow": true, "params": {...}}}),
// an asset when the path is relative, a file when it is absolute. The request that would go to the
// service (base URL, namespace, common params) is only logged; the common params are also kept.
package com.didichuxing.apollo.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ToggleCenter {
    private static final String TAG = "ToggleCenter";

    /** Told when a toggle's value differs after a load. */
    public interface ToggleObserver {
        void onChanged(IToggle toggle);
    }

    private static volatile JSONObject toggles = new JSONObject();
    private static volatile Map<String, Object> requestParams = Collections.emptyMap();
    private static final Map<String, List<ToggleObserver>> OBSERVERS = new HashMap<>();

    private ToggleCenter() {
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** A toggle missing from the file is given with allow = defaultAllow and no params. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        JSONObject t = toggles.optJSONObject(name);
        if (t == null) {
            return new Toggle(defaultAllow, null);
        }
        return new Toggle(t.optBoolean("allow", false), t.optJSONObject("params"));
    }

    public static void observe(String name, ToggleObserver observer) {
        synchronized (OBSERVERS) {
            List<ToggleObserver> list = OBSERVERS.get(name);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                OBSERVERS.put(name, list);
            }
            list.add(observer);
        }
    }

    /** The common params sent with the last load. */
    public static Map<String, Object> getRequestParams() {
        return requestParams;
    }

    /**
     * Reads the toggles file and replaces all toggles; observers of each toggle whose entry
     * changed are told with the new value.
     */
    public static void load(Context context, String togglesFile, String baseUrl, String namespace,
                            Map<String, ?> commonParams) {
        requestParams = Collections.unmodifiableMap(new HashMap<String, Object>(commonParams));
        Log.i(TAG, "load " + baseUrl + " ns=" + namespace + " params=" + requestParams);
        JSONObject loaded;
        try {
            loaded = new JSONObject(read(context, togglesFile));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot load toggles from " + togglesFile, e);
            return;
        }
        JSONObject old = toggles;
        toggles = loaded;
        Map<String, List<ToggleObserver>> observers;
        synchronized (OBSERVERS) {
            observers = new HashMap<>(OBSERVERS);
        }
        for (Map.Entry<String, List<ToggleObserver>> e : observers.entrySet()) {
            String name = e.getKey();
            if (String.valueOf(old.opt(name)).equals(String.valueOf(loaded.opt(name)))) {
                continue;
            }
            Toggle toggle = getToggle(name);
            for (ToggleObserver observer : e.getValue()) {
                observer.onChanged(toggle);
            }
        }
    }

    private static String read(Context context, String path) throws IOException {
        InputStream in = new File(path).isAbsolute()
                ? new FileInputStream(path) : context.getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
