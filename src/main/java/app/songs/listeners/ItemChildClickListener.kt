/*
 * On a child click of a list row, attaches rename and delete click listeners to the row's
 * btn_rename and btn_delete_list views, both bound to the position passed in.
 */
package app.songs.listeners

import android.view.View
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.ui.songs.SongListFragment

class ItemChildClickListener(private val fragment: SongListFragment) : BaseQuickAdapter.OnItemChildListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each child click installs new listener objects, so a later tap acts on the position from
        // the most recent child click.
        view.findViewById<View>(R.id.btn_rename).setOnClickListener(RenameClickListener(adapter, position, fragment))
        view.findViewById<View>(R.id.btn_delete_list).setOnClickListener(DeleteListClickListener(adapter, position, fragment))
        when (view.id) {
            // 可以添加其他点击事件处理
        }
    }
}
