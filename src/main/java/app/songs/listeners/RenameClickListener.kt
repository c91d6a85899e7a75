/*
 * Handles a tap on a row's rename button. If the item at position is a RingListDetails, it opens
 * the update dialog filled with that item's current ringtoneName and a callback that applies the
 * new name.
 */
package app.songs.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.bean.RingListDetails
import com.qg.qmmfgqbfq.ui.songs.SongListFragment
import app.dialog.click.UpdateDialog

class RenameClickListener(private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: SongListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = (if (position != RecyclerView.NO_POSITION) adapter.data[position] else null) as? RingListDetails
        item?.let {
            val dialog = UpdateDialog(fragment.requireContext())
            // Passes 1 with the current name as text, where the delete listener passes 0 with a
            // prompt.
            dialog.show("重命名",1, it.ringtoneName,RenameItemCallback(it, adapter, position, fragment))
        }
    }
}
