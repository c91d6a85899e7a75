/*
 * Toggles playback on click: updates the activity's state first, then broadcasts a bare play or
 * pause action; only starting play also syncs the list selection.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import com.qg.qmmfgqbfq.ui.MainActivity

class PlayToggleClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent()
        if (!activity.isPlaying) {
            intent.action = "MUSIC_CONTROL_PLAY" // 发送播放广播
            activity.onMusicPlaying()
            activity.syncListSelection(true)
        } else {
            intent.action = "MUSIC_CONTROL_PAUSE" // 发送暂停广播
            activity.onMusicPaused()
        }
        activity.sendBroadcast(intent)
    }
}
