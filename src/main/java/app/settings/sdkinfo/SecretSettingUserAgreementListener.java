/*
 * On click, calls WebViewActivity.launcher from the secret settings screen with argument 4; the
 * privacy listener makes the same call with 5.
 */
package app.settings.sdkinfo;

import android.view.View;

import com.qg.qmmfgqbfq.ui.WebViewActivity;
import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity;


public final class SecretSettingUserAgreementListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingUserAgreementListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.launcher(activity, 4);
    }
}
