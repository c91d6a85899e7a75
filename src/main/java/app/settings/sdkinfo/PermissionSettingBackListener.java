/*
 * Finishes the permission settings activity on click, so the user goes back to the previous screen
 * in the task.
 */
package app.settings.sdkinfo;

import android.view.View;

import com.qg.qmmfgqbfq.ui.sdkInfo.PermissionSettingActivity;

public final class PermissionSettingBackListener implements View.OnClickListener {

    public final PermissionSettingActivity activity;

    public PermissionSettingBackListener(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
