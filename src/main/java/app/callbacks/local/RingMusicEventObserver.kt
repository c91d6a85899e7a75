/*
 * Shows a toast on the ring music fragment's baseActivity when the observed value is 1. Null,
 * every other value, or a missing baseActivity does nothing.
 */
package app.callbacks.local

import androidx.lifecycle.Observer
import com.qg.qmmfgqbfq.ui.local.RingMusicFragment
import app.util.AppUtils

class RingMusicEventObserver(private val fragment: RingMusicFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) {
            if (value == 1) {
                val activity = fragment.baseActivity
                if (activity != null) {
                    AppUtils.showToast(activity, "点击了1事件")
                }
            }
        }
    }
}
