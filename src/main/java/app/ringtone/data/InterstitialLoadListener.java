package app.ringtone.data;

import android.util.Log;

import androidx.annotation.Nullable;

import com.hhjz.adlib.HHADSDK;

/**
 * Hears one interstitial's life and passes its close on to the caller's callback, if any.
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
        Log.d("AdLoader", "interstitial loaded: " + slot);
    }

    @Override
    public void onClose(String slot) {
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public void onError(String slot, String message) {
        Log.d("AdLoader", "interstitial failed: " + slot + " " + message);
    }
}
