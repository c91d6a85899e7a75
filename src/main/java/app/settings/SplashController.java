/*
 * Loads the saved server configuration JSON from private shared preferences and keeps it alongside
 * the context. The other fields are plain public state that code such as RingtoneSetter reads.
 */
package app.settings;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import app.util.AppUtils;

import com.qg.qmmfgqbfq.bean.MyAppServerConfigInfo;

/**
 * Holds the context, the saved server configuration and the media state read by
 * {@link RingtoneSetter}.
 */
public class SplashController {
    public String path;
    public int count;
    /**
     * Read by RingtoneSetter, which sets a ringtone only when this is 7.
     */
    public int mediaType;
    public String title;
    public Context context;
    public MyAppServerConfigInfo serverConfig;

    public SplashController(Context context) {
        this.context = context;
        String appConfigInfo = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("appConfigInfo", null);
        if (TextUtils.isEmpty(appConfigInfo)) {
            serverConfig = new MyAppServerConfigInfo();
        } else {
            serverConfig = AppUtils.fromJson(appConfigInfo, MyAppServerConfigInfo.class);
        }
        // Falls back to a default config when parsing yields null, so serverConfig is non-null
        // once construction finishes.
        if (serverConfig == null) {
            serverConfig = new MyAppServerConfigInfo();
        }

        // The timer is created but never started.
        new CountDownTimer(3500, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
