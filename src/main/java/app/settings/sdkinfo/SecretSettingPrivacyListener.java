/*
 * On click, calls WebViewActivity.launcher from the secret settings screen with argument 5; the
 * user-agreement listener makes the same call with 4.
 */
package app.settings.sdkinfo;

import android.view.View;

import com.qg.qmmfgqbfq.ui.WebViewActivity;
import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity;


public final class SecretSettingPrivacyListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingPrivacyListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.launcher(activity, 5);
    }
}
