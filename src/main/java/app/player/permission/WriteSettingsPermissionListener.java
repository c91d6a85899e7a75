/*
 * Answers the permission-check dialog by opening the system screen where the user can let this app
 * modify system settings.
 */
package app.player.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;


public final class WriteSettingsPermissionListener implements PermissionCheckDialog.PermissionCheckCallback {

    public final PlayMusicActivity activity;

    public WriteSettingsPermissionListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void requestStoragePermissions() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI points the settings screen at this app, and FLAG_ACTIVITY_NEW_TASK
        // starts it in its own task.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
