/*
 * Drives DeepLinkHandler through t.c with a deep-stubbed Context and a mocked listener, checking
 * the "deeplinkAttribution" preference write and the listener calls.
 */
package com.appsflyer;

import static org.mockito.Mockito.*;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AppsFlyerLibTest {
    private Context context = mock(Context.class, RETURNS_DEEP_STUBS);
    private AttributionListener listener = mock(AttributionListener.class);
    /**
     * The map must be mutable, since the handler merges into it in place and a Map.of map would
     * reject put.
     */
    private t.c lookup = new DeepLinkHandler(new AppsFlyerLib(), new HashMap<>(Map.of("a", "1", "b", "2")), new WeakReference<>(context));

    {
        new AppsFlyerLib().registerListener(listener);
    }

    private void verifySaved(String json) {
        verify(context.getSharedPreferences("com.appsflyer", Context.MODE_PRIVATE).edit().putString("deeplinkAttribution", json)).apply();
    }

    @Test
    public void answerIsMergedSavedAndHandedOn() {
        // Starting from {a=1,b=2}, b is overwritten and c is added, giving {a=1,b=3,c=4}.
        lookup.ˊ(Map.of("b", "3", "c", "4"));
        verifySaved("{\"a\":\"1\",\"b\":\"3\",\"c\":\"4\"}");
        verify(listener).onDeepLinkAttribution(Map.of("a", "1", "b", "3", "c", "4"));
    }

    @Test
    public void failureSavesLinkAndTellsListener() {
        lookup.ˏ("down");
        verifySaved("{\"a\":\"1\",\"b\":\"2\"}");
        verify(listener).onAttributionFailure("down");
    }

    @Test
    public void failureWithoutListenerSavesNothing() {
        // JUnit gives each test a fresh instance whose initializer registers the listener again,
        // so clearing the static field here affects no other test.
        AppsFlyerLib.ॱˊ = null;
        lookup.ˏ("down");
        verifyNoInteractions(context);
    }
}
