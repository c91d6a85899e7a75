/*
 * Runs once the delete dialog is confirmed. It removes the entry at position from the stored ring
 * lists and saves them, then removes the same row from the adapter and asks the fragment to
 * refresh.
 */
package app.songs.listeners

import android.util.Log
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.ui.songs.SongListFragment
import app.dialog.click.UpdateDialog
import app.ringtone.data.MusicRepository

class DeleteItemCallback(private val fragment: SongListFragment, private val position: Int, private val adapter: BaseQuickAdapter<*, *>) : UpdateDialog.UpdateCallback {
    override fun onConfirm(name: String?) {

        // 加载铃声列表
        val context = fragment.requireContext()
        val ringDetailsList = MusicRepository.getRingLists(context)


        // 检查索引范围
        if (position in ringDetailsList.indices) {
            // 删除对应项
            ringDetailsList.removeAt(position)

            // 保存更新后的列表
            MusicRepository.saveRingLists(context, ringDetailsList)
        } else {
            Log.e("ringDetailsList", "Position out of range: $position")
        }

        // This runs whether or not the stored list had that position.
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        if(adapter.data.size == 0) {
            adapter.notifyDataSetChanged()
        }
        // Rebinds the rows from position to the end so their shifted positions are redrawn. For
        // example, with 5 rows left after deleting position 2, rows 2 to 4 are rebound.
        adapter.notifyItemRangeChanged(position, adapter.data.size - position)
        fragment.refreshList()
    }
}
