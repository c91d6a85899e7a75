/*
 * Hides the control bar only when the observed value is 4; any other value, null included, shows
 * it.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.qg.qmmfgqbfq.ui.MainActivity

class TabVisibilityObserver(private val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(item: Any?) {
        val currentTab = item as Int?
        if (currentTab == 4) {
            activity.binding.controlBar.visibility = View.GONE
        } else {
            activity.binding.controlBar.visibility = View.VISIBLE
        }
    }
}
