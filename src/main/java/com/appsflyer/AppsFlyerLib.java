/*
 * Keeps one static attribution listener, shared by every instance, with helpers that store a
 * string in the private "com.appsflyer" preferences and forward deep-link data to that listener.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    static AttributionListener ॱˊ;

    public void registerListener(AttributionListener listener) {
        // The field is static, so the last registration wins everywhere; passing null turns
        // notifyDeepLink into a no-op.
        ॱˊ = listener;
    }

    static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("com.appsflyer", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void notifyDeepLink(Map<String, String> data) {
        if (ॱˊ != null) {
            ॱˊ.onDeepLinkAttribution(data);
        }
    }
}
