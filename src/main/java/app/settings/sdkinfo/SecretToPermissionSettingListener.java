/*
 * On click, starts the permission settings activity from the secret settings screen with an
 * explicit intent; that screen's back listener finishes it, which returns to this screen.
 */
package app.settings.sdkinfo;

import android.content.Intent;
import android.view.View;

import com.qg.qmmfgqbfq.ui.sdkInfo.PermissionSettingActivity;
import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity;


public final class SecretToPermissionSettingListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretToPermissionSettingListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }
}
