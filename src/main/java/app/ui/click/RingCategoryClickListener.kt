/*
 * Passes the tapped RingCategory to the adapter's onCategoryClick handler, if one is set.
 */
package app.ui.click

import android.view.View
import com.qg.ringtone.adapter.RingCategoryAdapterK
import com.qg.qmmfgqbfq.bean.RingCategory

class RingCategoryClickListener(val adapter: RingCategoryAdapterK, val category: RingCategory) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onCategoryClick?.invoke(category)
    }
}
