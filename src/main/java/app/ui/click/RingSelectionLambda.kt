/*
 * Acts as a (MusicBean, List) callback. It stores the category's id as RingVpAdapterK's
 * selectedPosition, then forwards the chosen music and its list to onMusicSelected.
 */
package app.ui.click

import com.qg.ringtone.adapter.RingVpAdapterK
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.bean.RingCategory

class RingSelectionLambda(val adapter: RingVpAdapterK, val category: RingCategory) :
    Function2<MusicBean, List<MusicBean>, Unit> {
    override fun invoke(music: MusicBean, list: List<MusicBean>) {
        adapter.selectedPosition = category.id
        adapter.onMusicSelected?.invoke(music, list)
    }
}
