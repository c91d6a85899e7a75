/*
 * Observes an Int? value and shows a toast through the fragment's activity when it equals 1. Null,
 * other values or a missing activity do nothing.
 */
package app.songs.listeners

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.qg.qmmfgqbfq.ui.songs.SongListFragment

class ClickEventObserver(private val fragment: SongListFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) {
            if (value == 1) {
                // 处理点击事件
                fragment.baseActivity?.let { AppUtils.showToast(it, "点击了1事件") }
            }
        }
    }
}
