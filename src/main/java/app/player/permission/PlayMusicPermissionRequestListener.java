package app.player.permission;

import com.qg.qmmfgqbfq.dialog.PermissionRequestDialog;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

import java.util.List;

/**
 * Keeps the player activity and playlist for the request callback; no callback method is
 * overridden here.
 */
public final class PlayMusicPermissionRequestListener implements PermissionRequestDialog.PermissionRequestCallback {

    public final PlayMusicActivity activity;
    public final List playlist;

    public PlayMusicPermissionRequestListener(PlayMusicActivity activity, List playlist) {
        this.activity = activity;
        this.playlist = playlist;
    }
}
