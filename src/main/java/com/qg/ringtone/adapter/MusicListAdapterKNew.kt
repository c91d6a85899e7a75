/*
 * Binds MusicBean rows the same way as MusicListAdapterK, but with the item_main_music_list layout
 * and MusicListNewItemClickListener. Its selectedPosition is a plain field with no notifying
 * setter, so any code that changes it must refresh the affected rows itself.
 */
package com.qg.ringtone.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder
import com.qg.qmmfgqbfq.bean.MusicBean
import app.ui.click.MusicListNewItemClickListener

class MusicListAdapterKNew(val musicList: List<MusicBean>) :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_main_music_list, musicList) {

    /**
     * JvmField exposes this as a public field to Java, with no getter or setter; -1 means nothing
     * is selected.
     */
    @JvmField
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        val musicBean = item as MusicBean
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvAuthor = helper.getView<TextView>(R.id.tv_author)
        val ivItemState = helper.getView<ImageView>(R.id.iv_item_state)

        // 设置音乐标题和作者
        tvTitle.text = musicBean.muTitle
        tvAuthor.text = musicBean.signer

        // 设置选中状态
        ivItemState.isSelected = selectedPosition == musicList.indexOf(musicBean)

        // 设置点击事件
        helper.getView<View>(R.id.cl_root).setOnClickListener(MusicListNewItemClickListener(this, musicBean))
    }

    @JvmField
    var onMusicSelected: ((MusicBean, List<MusicBean>) -> Unit)? = null
}
