/*
 * Implements a two-argument function type, so it can be passed wherever such a callback is
 * expected. Invoking it opens PlayMusicActivity with the chosen song and its list, using the
 * fragment's context.
 */
package app.callbacks.home

import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.ui.home.HomeFragment
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity

/**
 * 播放音乐回调
 */
class PlayMusicLambda(private val fragment: HomeFragment) : (MusicBean, List<MusicBean>) -> Unit {
    override fun invoke(music: MusicBean, list: List<MusicBean>) {
        PlayMusicActivity.start(fragment.requireContext(), music, list)
    }
}
