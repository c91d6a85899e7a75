/*
 * Selects the tapped bean by its index in musicList, which is -1 if the bean is absent, then
 * reports it with adapter.data to onMusicSelected.
 */
package app.ui.click

import android.view.View
import com.qg.ringtone.adapter.MusicListAdapterK
import com.qg.qmmfgqbfq.bean.MusicBean

class MusicListItemClickListener(val adapter: MusicListAdapterK, val bean: MusicBean) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val position = adapter.musicList.indexOf(bean)
        adapter.setSelectedPosition(position)
        adapter.onMusicSelected?.invoke(bean, adapter.data)
    }
}
