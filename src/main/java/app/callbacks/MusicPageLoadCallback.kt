package app.callbacks

import android.util.Log
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.bean.MusicListBean
import com.qg.qmmfgqbfq.ui.MainViewModel
import app.util.AppUtils
import app.net.callback.HomeCategoryListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pages load one after another into items, with a new callback for each page. The page index and
 * last-page flag are shared along the chain.
 */
class MusicPageLoadCallback(
    private val items: MutableList<MusicBean>,
    private val pageIndex: AtomicInteger,
    private val isLastPage: AtomicBoolean,
    private val callback: MainViewModel.MusicListCallback,
    private val category: Int
) : HomeCategoryListener {

    override fun onSuccess(data: Any?) {
        // Data that is not a MusicListBean ends the chain without calling callback.
        val musicList = data as? MusicListBean ?: return
        // An empty page ends the chain and reports the items already gathered.
        if (musicList.list == null || musicList.list.isEmpty()) {
            callback.onResult(items)
            return
        }

        items.addAll(musicList.list)
        // The page index only advances after a non-empty page.
        pageIndex.incrementAndGet()
        isLastPage.set(musicList.isLastPage)

        // 未到最后一页时继续加载下一页
        if (!isLastPage.get()) {
            AppUtils.requestMusicList(
                category,
                pageIndex.get(),
                MusicPageLoadCallback(items, pageIndex, isLastPage, callback, category),
            )
        } else {
            callback.onResult(items)
        }
    }

    override fun onError(tag: String?, errorCode: String?, errorMsg: String?) {
        Log.e(
            "MainViewModel",
            "分类 $category 加载失败: $errorCode"
        )
        // A failure on any page also reports an empty list.
        callback.onResult(emptyList())
    }
}
