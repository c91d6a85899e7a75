/*
 * Collects the music lists from several category loads and merges them into the saved music list
 * once the last expected callback arrives. Each onResult call adds its list to the shared
 * collected list and bumps the shared counter. Only the call that makes the counter equal total
 * performs the merge and writes the result to preferences.
 */
package app.callbacks

import android.content.Context
import android.util.Log
import app.ringtone.data.MusicRepository
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.ui.MainViewModel
import app.util.AppUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * 全部分类音乐加载完成后的合并保存 Callback
 * 每个分类回调一次，[counter] 达到 [total] 时把收集到的音乐按 ID 去重合并进已保存列表。
 */
class MergeMusicCallback(
    private val collected: MutableList<MusicBean>,
    private val counter: AtomicInteger,
    private val total: Int,
    private val context: Context
) : MainViewModel.MusicListCallback {

    override fun onResult(musicList: List<MusicBean>) {
        if (musicList.isNotEmpty()) {
            collected.addAll(musicList)
        }
        // With total 3, the third call returns 3 and merges; a fourth call would return 4 and
        // skip.
        if (counter.incrementAndGet() == total) {
            val saved = MusicRepository.getSavedMusic(context)
            // Existing saved entries keep their place, and a new song is added only if its ID is
            // unseen, so duplicates inside collected also go in once.
            val idSet = saved.map { it.id }.toHashSet()
            for (music in collected) {
                if (music.id !in idSet) {
                    saved.add(music)
                    idSet.add(music.id)
                }
            }
            context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit()
                .putString("musicbeanList", AppUtils.listToJson(saved))
                .commit()
            Log.d("MainViewModel", "全部分类音乐数据已合并保存，共 ${collected.size} 首音乐")
        }
    }
}
