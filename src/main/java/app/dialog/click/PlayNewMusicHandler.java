/*
 * Runs when a track is picked in the popup's list. It casts the first argument to MusicBean, makes
 * it the player activity's current track, refreshes the activity and broadcasts a play request
 * carrying that track. If no listener is set, nothing happens. The second argument is ignored and
 * null is always returned.
 */
package app.dialog.click;

import android.content.Intent;

import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;


import kotlin.jvm.functions.Function2;

public class PlayNewMusicHandler implements Function2 {
    public final MusicListPopup owner;

    public PlayNewMusicHandler(MusicListPopup owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object music, Object list) {
        MusicBean selected = (MusicBean) music;
        MusicListPopup.MusicPopupListener listener = owner.listener;
        if (listener != null) {
            // Assumes the listener is the player's PopupListener; any other implementation throws
            // ClassCastException.
            PlayMusicActivity activity = ((PlayMusicActivity.PopupListener) listener).activity;
            activity.currentMusic = selected;
            activity.updatePlayingMusic();
            // 通知播放服务播放新选中的音乐
            Intent intent = new Intent();
            intent.setAction("MUSIC_CONTROL_PLAY_NEW");
            intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", activity.currentMusic);
            activity.sendBroadcast(intent);
        }
        return null;
    }
}
