package app.ui.click

import android.view.View
import com.qg.ringtone.adapter.MusicCategoryAdapterK
import com.qg.qmmfgqbfq.bean.MusicCategory

class MusicBeanClickListener(
    val adapter: MusicCategoryAdapterK, val item: MusicCategory.MusicCategoryItem, val position: Int
) : View.OnClickListener {
    /**
     * Refreshes every category row holding the new or the previous selected id, then records the
     * new id in adapter.selectedMusicId.
     */
    override fun onClick(view: View) {
        val selectedMusicId = item.musicBeans[position].id
        adapter.categories.forEachIndexed { index, category ->
            category.musicBeans.forEach { music ->
                // 如果音乐ID与新选中的ID匹配，则刷新该项
                if (music.id == selectedMusicId) {
                    adapter.notifyItemChanged(index)
                }
                // 上一次选中的音乐所在项也要刷新
                if (music.id == adapter.selectedMusicId) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
        // Set only after the loop, which still needs the old id to find the row to clear.
        adapter.selectedMusicId = selectedMusicId
        adapter.onCategoryClick?.invoke(item)
    }
}
