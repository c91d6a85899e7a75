/*
 * Click handler for the about screen's rate entry.
 */
package app.callbacks.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.AppUtils
import com.qg.qmmfgqbfq.ui.mine.AboutUsActivity

class AboutUsRateClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    /**
     * Opens this app's page in a store app; without one, says so.
     */
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppUtils.showToast(activity, "未找到应用市场")
        }
    }
}
