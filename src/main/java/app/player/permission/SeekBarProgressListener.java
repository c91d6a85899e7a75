/*
 * Turns a finished seek-bar drag into a seek request: the released position is stored on the
 * player activity and broadcast as a seek action with that progress as an extra.
 */
package app.player.permission;

import android.content.Intent;
import android.widget.SeekBar;

import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayMusicActivity activity;

    public SeekBarProgressListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only the release is handled, so a drag sends one broadcast instead of one per step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.progress = seekBar.getProgress();
        //执行播放控制，播放进度条更新
        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS");
        intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", activity.progress);
        activity.sendBroadcast(intent);
    }
}
