package app.settings.sdkinfo;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.qg.qmmfgqbfq.ui.sdkInfo.PermissionSettingActivity;

public final class PermissionToggleClickListener implements View.OnClickListener {

    public final PermissionSettingActivity.PermissionAdapter adapter;

    public PermissionToggleClickListener(PermissionSettingActivity.PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Opens this app's page in the system settings, where a permission can be granted or taken
     * back; the list is re-read when that page returns.
     */
    @Override
    public final void onClick(View view) {
        PermissionSettingActivity activity = adapter.activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.settingsLauncher.launch(intent);
    }
}
