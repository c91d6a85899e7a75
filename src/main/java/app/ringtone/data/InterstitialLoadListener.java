/*
 * AdLoader.showInterstitial creates one of these per request and hands it to the ad SDK, which
 * calls onLoaded with the slot name.
 */
package app.ringtone.data;

import android.util.Log;

import androidx.annotation.Nullable;

import com.hhjz.adlib.HHADSDK;

/**
 * Hears that an interstitial loaded; keeps the caller's callback, if any.
 */
public class InterstitialLoadListener implements HHADSDK.InnerAdListener {
    public final AdLoader adLoader;
    @Nullable
    public final AdLoader.AdCallback callback;

    public InterstitialLoadListener(AdLoader adLoader, @Nullable AdLoader.AdCallback callback) {
        this.adLoader = adLoader;
        this.callback = callback;
    }

    @Override
    public void onLoaded(String slot) {
        // This only logs the slot name, which AdLoader builds as "cp" plus the slot number, so
        // slot 3 gives cp3.
        Log.d("AdLoader", "interstitial loaded: " + slot);
    }
}
