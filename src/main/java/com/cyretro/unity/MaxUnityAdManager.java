/*
 * Maps MAX-style Unity ad calls onto DuckAdsManager and answers with MAX event names, sent as JSON
 * through MaxUnityPlugin.forwardUnityEvent. loadAd records an ad unit id only once the SDK has
 * started. showAd consumes that record, so each load allows exactly one show, while showBanner
 * only checks it and destroyBanner drops it. initializeSdk always does its work on the main looper
 * and polls there until startup has finished.
 */
package com.cyretro.unity;

import android.os.Handler;
import android.os.Looper;

import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.AppLovinSdkConfiguration;
import com.cyretro.sdk.DuckAdsManager;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the Unity bridge's ad calls on this SDK (DuckAdsManager) and sends what happens back
 * through MaxUnityPlugin.forwardUnityEvent, under the event names of MAX's Unity callbacks. The
 * placement, or the ad unit id when there is none, names the SDK's position.
 */
public class MaxUnityAdManager {
    /**
     * Called once, on the main thread, with the configuration built after startup.
     */
    public interface Listener {
        void onSdkInitializationComplete(AppLovinSdkConfiguration sdkConfiguration);
    }

    public interface BackgroundCallback {
        void onEvent(String event);
    }

    /**
     * Event names are one of these prefixes plus a suffix; for example "OnInterstitial" +
     * "LoadedEvent" gives "OnInterstitialLoadedEvent".
     */
    static final String INTERSTITIAL = "OnInterstitial";
    static final String REWARDED = "OnRewardedAd";
    static final String BANNER = "OnBannerAd";

    /**
     * Ad unit ids that have loaded and not yet been shown. Loading the same id twice still leaves
     * a single entry, so it allows only one show.
     */
    private final Set<String> loadedAdUnitIds = ConcurrentHashMap.newKeySet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Null until the SDK has started. */
    volatile AppLovinSdkConfiguration sdkConfiguration;

    /**
     * Calls listener on the main thread once the SDK has started.
     */
    void initializeSdk(final Listener listener) {
        handler.post(() -> {
            // Re-posts itself every 100 ms until the SDK has started, with no limit on retries, so
            // the listener never sees an unstarted SDK.
            if (!DuckAdsManager.isInitialized) {
                handler.postDelayed(() -> initializeSdk(listener), 100);
                return;
            }
            // Only now does sdkConfiguration stop being null, so readers of it can tell whether
            // startup has finished.
            sdkConfiguration = new AppLovinSdkConfiguration(AppLovinSdkConfiguration.CONSENT_DIALOG_STATE_APPLIES,
                    Locale.getDefault().getCountry());
            listener.onSdkInitializationComplete(sdkConfiguration);
        });
    }

    /**
     * An ad can be loaded once the SDK has started; prefix is one of the event prefixes above.
     */
    void loadAd(String prefix, String adUnitId) {
        if (DuckAdsManager.isInitialized) {
            // Loading starts no request of its own; it only marks the id so that a later show is
            // allowed.
            loadedAdUnitIds.add(adUnitId);
            sendEvent(prefix + "LoadedEvent", adUnitId);
        } else {
            sendEvent(prefix + "LoadFailedEvent", adUnitId);
        }
    }

    boolean isReady(String adUnitId) {
        return loadedAdUnitIds.contains(adUnitId);
    }

    void showAd(final String prefix, final String adUnitId, String placement) {
        // The remove both tests and consumes the id. A second show without a fresh load therefore
        // fails at once with AdFailedToDisplayEvent and never reaches DuckAdsManager.
        if (!loadedAdUnitIds.remove(adUnitId)) {
            sendEvent(prefix + "AdFailedToDisplayEvent", adUnitId);
            return;
        }
        // The placement picks the position. For example, ("reward-unit", "videofreecoin") shows
        // the position videofreecoin, while a null or "" placement shows the position named
        // "reward-unit".
        DuckAdsManager.ShowAd(placement == null || placement.isEmpty() ? adUnitId : placement, 0, state -> {
            if (state == IDuckAdsListener.STATE_SHOWN) {
                sendEvent(prefix + "DisplayedEvent", adUnitId);
            } else if (state == IDuckAdsListener.STATE_CLICKED) {
                sendEvent(prefix + "ClickedEvent", adUnitId);
            } else if (state == IDuckAdsListener.STATE_REWARD && REWARDED.equals(prefix)) {
                sendEvent(REWARDED + "ReceivedRewardEvent", adUnitId);
            } else if (state == IDuckAdsListener.STATE_CLOSED) {
                sendEvent(prefix + "HiddenEvent", adUnitId);
            } else if (state == IDuckAdsListener.STATE_FAILED) {
                sendEvent(prefix + "AdFailedToDisplayEvent", adUnitId);
            }
        });
    }

    void showBanner(final String adUnitId) {
        if (!isReady(adUnitId)) {
            sendEvent(BANNER + "LoadFailedEvent", adUnitId);
            return;
        }
        // The banner uses the ad unit id itself as the position. Only failure and click are
        // forwarded, and the id stays loaded, so the banner can be shown again without another
        // load.
        DuckAdsManager.ShowAd(adUnitId, state -> {
            if (state == IDuckAdsListener.STATE_FAILED) {
                sendEvent(BANNER + "LoadFailedEvent", adUnitId);
            } else if (state == IDuckAdsListener.STATE_CLICKED) {
                sendEvent(BANNER + "ClickedEvent", adUnitId);
            }
        }, 0, true);
    }

    void destroyBanner(String adUnitId) {
        // After this, showBanner fails with LoadFailedEvent until the id is loaded again.
        loadedAdUnitIds.remove(adUnitId);
        DuckAdsManager.hiddenBannerE();
    }

    private static void sendEvent(String name, String adUnitId) {
        sendEvent(name, new String[]{"adUnitId", adUnitId});
    }

    /**
     * Sends the event name with the given key/value pairs.
     */
    static void sendEvent(String name, String[] keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            // keysAndValues must hold an even number of entries, laid out as key, value, key,
            // value; "name" is always put first.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown as an unchecked one, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
        MaxUnityPlugin.forwardUnityEvent(json);
    }
}
