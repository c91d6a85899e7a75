package app.player.permission;

import android.content.Intent;
import android.net.Uri;

import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

import java.util.Objects;

public final class WriteSettingsPermissionListener implements PermissionCheckDialog.PermissionCheckCallback {

    public final PlayMusicActivity activity;

    public WriteSettingsPermissionListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void requestStoragePermissions() {
        Objects.requireNonNull(activity);
        // Opens the system screen where the user lets this app change system settings; the package
        // URI points it at this app's own entry.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
