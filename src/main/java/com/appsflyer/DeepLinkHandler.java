/*
 * Collects deep-link attribution through two callbacks. On success, incoming entries are merged
 * into the shared attribute map, the map is saved as JSON and then passed to
 * AppsFlyerLib.notifyDeepLink. On failure, the map is saved and the error is forwarded only when
 * AppsFlyerLib.ॱˊ is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkHandler implements t.c {
    private AppsFlyerLib ˋ;
    private Map<String, String> ॱ;
    private WeakReference<Context> ˎ;

    DeepLinkHandler(
            AppsFlyerLib alib,
            Map<String, String> attrVal,
            WeakReference<Context> context) {

        ˋ = alib;
        this.ॱ = attrVal;
        this.ˎ = context;
    }

    @Override
    public final void ˊ(Map<String, String> data) {
        // Incoming values overwrite existing keys, and the map is changed in place, so the caller
        // who supplied it sees the merged entries.
        for (String key: data.keySet()) {
            ॱ.put(key, data.get(key));
        }

        // Saving runs before notification, so the stored JSON already holds the merged data.
        ˋ(this.ॱ);
        AppsFlyerLib.notifyDeepLink(ॱ);
    }

    @Override
    public final void ˏ(String err) {
        // When this field is null, the failure is dropped and nothing is saved.
        if (AppsFlyerLib.ॱˊ != null) {
            ˋ(this.ॱ);
            AppsFlyerLib.ॱˊ.onAttributionFailure(err);
        }
    }

    // Hands the attribution data as JSON to the library under the "deeplinkAttribution" key.
    private void ˋ(Map<String, String> data) {
        // The context is held weakly, so once it has been collected, saving is skipped without
        // error.
        if (ˎ.get() != null) {
            AppsFlyerLib.saveString(ˎ.get(), "deeplinkAttribution", new JSONObject(data).toString());
        }
    }
}
