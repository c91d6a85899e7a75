/*
 * Forwards a tap on a category row to the adapter's onCategoryClick handler, if set, passing the
 * row's item.
 */
package app.ui.click

import android.view.View
import com.qg.ringtone.adapter.MusicCategoryAdapterK
import com.qg.qmmfgqbfq.bean.MusicCategory

class MusicCategoryClickListener(val adapter: MusicCategoryAdapterK, val item: MusicCategory.MusicCategoryItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onCategoryClick?.invoke(item)
    }
}
