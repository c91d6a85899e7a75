/*
 * Moves the adapter's single selection to the tapped bean and refreshes only the old and new rows;
 * an index of -1 means nothing to refresh. It then reports the bean with adapter.data to
 * onMusicSelected, even when the bean was already selected.
 */
package app.ui.click

import android.view.View
import com.qg.ringtone.adapter.MusicListAdapterKNew
import com.qg.qmmfgqbfq.bean.MusicBean

class MusicListNewItemClickListener(val adapter: MusicListAdapterKNew, val bean: MusicBean) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val position = adapter.musicList.indexOf(bean)
        val previousPosition = adapter.selectedPosition
        
        // 更新选中位置
        if (previousPosition != position) {
            adapter.selectedPosition = position
            
            // 刷新之前选中的项目，移除选中效果
            if (previousPosition != -1) {
                adapter.notifyItemChanged(previousPosition)
            }
            
            // 刷新新选中的项目，添加选中效果
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
        
        adapter.onMusicSelected?.invoke(bean, adapter.data)
    }
}
