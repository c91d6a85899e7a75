/*
 * Binds MusicBean rows with title, singer and a selection marker, and tracks a single selected
 * position. The page field holds the page number that RingVpAdapterK.loadMusicList requests for
 * this list.
 */
package com.qg.ringtone.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder
import com.qg.qmmfgqbfq.bean.MusicBean
import app.ui.click.MusicListItemClickListener

class MusicListAdapterK(val musicList: List<MusicBean>) :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_music_list, musicList) {

    /**
     * Page to request next, starting at 1.
     */
    var page = 1
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        val musicBean = item as MusicBean
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvAuthor = helper.getView<TextView>(R.id.tv_author)
        // The marker is selected when selectedPosition equals musicList.indexOf(bean). Because
        // indexOf returns the first equal bean, only that bean's index is compared.
        val ivItemState = helper.getView<ImageView>(R.id.iv_item_state)

        // 设置音乐标题和作者
        tvTitle.text = musicBean.muTitle
        tvAuthor.text = musicBean.signer

        // 设置选中状态
        ivItemState.isSelected = selectedPosition == musicList.indexOf(musicBean)

        // 设置点击事件
        helper.getView<View>(R.id.cl_root).setOnClickListener(MusicListItemClickListener(this, musicBean))
    }

    /**
     * The var selectedPosition already generates a JVM setSelectedPosition(int). This JvmName
     * gives the function the JVM name updateSelectedPosition so the two signatures do not clash.
     */
    @JvmName("updateSelectedPosition")
    fun setSelectedPosition(position: Int) {
        // Returns early on an unchanged position to avoid a redundant refresh.
        if (selectedPosition == position) return
        val lastSelected = selectedPosition
        selectedPosition = position

        // Only the old and new rows are rebound. For example, going from 2 to 5 refreshes rows 2
        // and 5, and going from 3 to -1 refreshes only row 3.
        if (lastSelected != -1) {
            notifyItemChanged(lastSelected)
        }

        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    @JvmField
    var onMusicSelected: ((MusicBean, List<MusicBean>) -> Unit)? = null
}
