/*
 * Binds each RingCategory page to a vertical RecyclerView whose MusicListAdapterK is created once
 * per category id, cached in musicAdapters and reused on later binds. The first bind of a category
 * wires the selection and load-more listeners and requests its first page through loadMusicList.
 * The ListLoadCallback from that request appends the results to the cached adapter.
 */
package com.qg.ringtone.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.bean.RingCategory
import app.ui.click.RingLoadMoreListener
import app.ui.click.RingSelectionLambda
import app.util.AppUtils

class RingVpAdapterK(
    val context: Context,
    val ringCategories: List<RingCategory>
) : BaseQuickAdapter<RingCategory, BaseViewHolder>(R.layout.fragment_ring_vp1, ringCategories) {

    /**
     * Keyed by category.id, so categories that share an id share one list adapter and its page
     * state.
     */
    var musicAdapters: MutableMap<Int, MusicListAdapterK> = LinkedHashMap()
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        val category = item as RingCategory
        val rvMusicList = helper.getView<RecyclerView>(R.id.rv_music_list)

        // A new layout manager is set on every bind, including binds that reuse a cached adapter.
        rvMusicList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // 复用已创建的Adapter
        if (musicAdapters[category.id] != null) {
            rvMusicList.adapter = musicAdapters[category.id]
        } else {
            val adapter = MusicListAdapterK(ArrayList()).apply {
                onMusicSelected = RingSelectionLambda(this@RingVpAdapterK, category)
            }

            rvMusicList.adapter = adapter

            // 设置加载更多监听器
            adapter.onLoadMoreListener = RingLoadMoreListener(adapter, this@RingVpAdapterK, category)
            adapter.loadMoreEnable = true
            // Starts true so the load-more footer can appear; ListLoadCallback later sets it from
            // isLastPage.
            adapter.nextLoadEnable = true
            adapter.loading = false

            // Must be stored before loadMusicList, which looks the adapter up by id and returns
            // without requesting if it finds none.
            musicAdapters[category.id] = adapter
            // 加载初始数据
            loadMusicList(category)
        }
    }

    fun loadMusicList(category: RingCategory) {
        // Does nothing for a category whose adapter has not been created by convert yet.
        val adapter = musicAdapters[category.id] ?: return

        AppUtils.requestMusicList(category.id, adapter.page, ListLoadCallback(adapter))
    }

    @JvmField
    var onMusicSelected: ((MusicBean, List<MusicBean>?) -> Unit)? = null
}
