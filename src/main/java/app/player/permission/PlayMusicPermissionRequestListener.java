package app.player.permission;

import com.qg.qmmfgqbfq.dialog.PermissionRequestDialog;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

import java.util.List;

/**
 * Keeps the player activity and the permissions for the request callback; no callback method is
 * overridden here.
 */
public final class PlayMusicPermissionRequestListener implements PermissionRequestDialog.PermissionRequestCallback {

    public final PlayMusicActivity activity;
    public final List permissions;

    public PlayMusicPermissionRequestListener(PlayMusicActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
