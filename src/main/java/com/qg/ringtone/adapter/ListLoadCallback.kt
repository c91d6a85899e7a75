package com.qg.ringtone.adapter

import android.util.Log
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.bean.MusicListBean
import app.net.callback.HomeCategoryListener

/**
 * 回调
 */
class ListLoadCallback(private val adapter: MusicListAdapterK) : HomeCategoryListener {
    /**
     * Null data is ignored. Otherwise the rows in bean.list go to adapter.addData, and nextLoadEnable is set to
     * whether more pages exist.
     */
    override fun onSuccess(data: Any?) {
        if (data == null) return
        if (adapter.getLoadMoreViewCount() != 0) {
            adapter.loading = false
            adapter.loadMoreHelper.state = BaseQuickAdapter.LoadMoreHelper.STATE_DEFAULT
            adapter.notifyItemChanged(adapter.data.size)
        }
        val bean = data as MusicListBean
        val list = bean.list
        if (list != null) {
            adapter.addData(list)
        }
        val hasMore = !bean.isLastPage
        val oldLoadMoreViewCount = adapter.getLoadMoreViewCount()
        adapter.nextLoadEnable = hasMore
        val newLoadMoreViewCount = adapter.getLoadMoreViewCount()

        // getLoadMoreViewCount() is read before and after nextLoadEnable changes. Position data.size is reported removed when the
        // count goes from 1 to 0, and inserted when it rises to 1.
        if (oldLoadMoreViewCount == 1) {
            if (newLoadMoreViewCount == 0) {
                adapter.notifyItemRemoved(adapter.data.size)
            }
        } else {
            if (newLoadMoreViewCount == 1) {
                adapter.loadMoreHelper.state = BaseQuickAdapter.LoadMoreHelper.STATE_DEFAULT
                adapter.notifyItemInserted(adapter.data.size)
            }
        }
    }

    override fun onError(tag: String?, errorCode: String?, errorMsg: String?) {
        Log.d("RingVpAdapter", "onError: $tag $errorCode")
    }
}
