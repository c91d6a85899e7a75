/*
 * When the list adapter asks for more items, this advances MusicListAdapterK's page counter and
 * has RingVpAdapterK load that category. The increment comes first, so the load asks for the next
 * page.
 */
package app.ui.click

import com.qg.ringtone.adapter.MusicListAdapterK
import com.qg.ringtone.adapter.RingVpAdapterK
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.bean.RingCategory

class RingLoadMoreListener(
    val musicListAdapter: MusicListAdapterK,
    val ringVpAdapter: RingVpAdapterK,
    val category: RingCategory
) : BaseQuickAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        // 请求下一页音乐数据
        musicListAdapter.page++
        ringVpAdapter.loadMusicList(category)
    }
}
