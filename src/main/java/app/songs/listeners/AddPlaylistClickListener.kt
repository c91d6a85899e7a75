/*
 * Opens the add-ring-list dialog in the fragment's child fragment manager, with a callback that
 * refreshes the fragment's list once the dialog saves.
 */
package app.songs.listeners

import android.view.View
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import com.qg.qmmfgqbfq.ui.songs.SongListFragment

class AddPlaylistClickListener(private val fragment: SongListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        AddRingListDialogKt().apply {
            callback = AddRingListDialogCallback(fragment)
        }.show(fragment.childFragmentManager, "AddRingListDialogKt")
    }
}
