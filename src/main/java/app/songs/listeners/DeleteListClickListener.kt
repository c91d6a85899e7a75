/*
 * Handles a tap on a row's delete button. Only if the adapter item at position is a
 * RingListDetails does it show a confirmation dialog, whose callback deletes it.
 */
package app.songs.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.bean.RingListDetails
import com.qg.qmmfgqbfq.ui.songs.SongListFragment
import app.dialog.click.UpdateDialog

class DeleteListClickListener(private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: SongListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // NO_POSITION gives null, and the as? cast gives null for any other item type, so in
        // either case the tap does nothing.
        val item = (if (position != RecyclerView.NO_POSITION) adapter.data[position] else null) as? RingListDetails
        item?.let {
            val dialog = UpdateDialog(fragment.requireContext())
            dialog.show("提示",0,"确认删除此歌单吗？",DeleteItemCallback(fragment, position, adapter))
        }
    }
}
