package app.songs.listeners

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import com.qg.qmmfgqbfq.ui.songs.SongListFragment

class AddRingListDialogCallback(private val fragment: SongListFragment) : AddRingListDialogKt.AddRingListCallback {
    /**
     * Cancel leaves the list as it is; only onSaved refreshes.
     */
    override fun onCancel() {
    }

    override fun onSaved() {
        // 数据更新时刷新列表
        fragment.refreshList()
    }
}
