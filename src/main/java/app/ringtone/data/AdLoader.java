package app.ringtone.data;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hhjz.adlib.HHADSDK;

/**
 * Asks the ad SDK for interstitials ("cp" + slot) and banners ("xxl" + slot).
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    /** Time of the last interstitial asked for on a tab switch. */
    public long lastLoadTime = 0L;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Context context, int slot, String scene, @Nullable AdCallback callback) {
        if (context instanceof Activity) {
            HHADSDK.loadInner((Activity) context, "cp" + slot, scene, new InterstitialLoadListener(this, callback));
        }
    }

    public void loadBanner(Context context, ViewGroup container, int slot, String scene, @Nullable AdCallback callback) {
        if (context instanceof Activity) {
            HHADSDK.loadBanner((Activity) context, container, "xxl" + slot, scene);
        }
    }

    /** Told when an ad closes. */
    public interface AdCallback {
        void onAdClose();
    }
}
