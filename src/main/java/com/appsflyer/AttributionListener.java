/*
 * Callback contract for attribution results: the deep-link data map on success, or an error string
 * on failure.
 */
package com.appsflyer;

import java.util.Map;

public interface AttributionListener {
    void onDeepLinkAttribution(Map<String, String> data);

    void onAttributionFailure(String err);
}
