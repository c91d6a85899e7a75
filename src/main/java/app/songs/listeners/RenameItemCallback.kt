/*
 * Applies a confirmed rename in two places. The adapter row at position is updated and redrawn,
 * then the stored ring lists are reloaded, the entry at the same position is renamed and saved,
 * and the fragment is refreshed. A null name changes nothing.
 */
package app.songs.listeners

import android.util.Log
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.bean.RingListDetails
import com.qg.qmmfgqbfq.ui.songs.SongListFragment
import app.dialog.click.UpdateDialog
import app.ringtone.data.MusicRepository

class RenameItemCallback(private val item: RingListDetails, private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: SongListFragment) : UpdateDialog.UpdateCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onConfirm(name: String?) {
        if (name != null) {
            // 更新列表项
            item.ringtoneName = name
            (adapter.data as MutableList<Any?>)[position] = item
            adapter.notifyItemChanged(position)

            // 加载铃声列表
            val context = fragment.requireContext()
            val ringDetailsList = MusicRepository.getRingLists(context)


            // 检查索引范围
            if (position in ringDetailsList.indices) {
                // 更新item的字段
                val ringList = ringDetailsList[position]
                ringList.ringtoneName = name

                ringDetailsList[position] = ringList

                // 保存更新后的列表
                MusicRepository.saveRingLists(context, ringDetailsList)
            } else {
                Log.e("ringDetailsList", "Position out of range: $position")
            }
            fragment.refreshList()
        }
    }
}
