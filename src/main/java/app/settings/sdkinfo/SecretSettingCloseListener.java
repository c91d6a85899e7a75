/*
 * Finishes the secret settings activity when the view it is attached to is clicked, closing that
 * screen.
 */
package app.settings.sdkinfo;

import android.view.View;

import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity;

public final class SecretSettingCloseListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingCloseListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
