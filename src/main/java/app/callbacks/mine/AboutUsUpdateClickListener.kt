/*
 * Always answers the about screen's update check with the same tip dialog.
 */
package app.callbacks.mine

import android.view.View
import com.qg.qmmfgqbfq.ui.mine.AboutUsActivity

class AboutUsUpdateClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.tipDialog.show("当前已是最新版本", null)
    }
}
