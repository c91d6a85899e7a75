/*
 * Click handler on the about screen that shares the app as plain text.
 */
package app.callbacks.mine

import android.content.Intent
import android.view.View
import com.qg.qmmfgqbfq.ui.mine.AboutUsActivity

class AboutUsShareClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    /**
     * Shares a line naming the app through the system chooser.
     */
    override fun onClick(view: View) {
        // This is the application label from the manifest, so the shared line follows the app's
        // display name.
        val appName = activity.applicationInfo.loadLabel(activity.packageManager)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用「$appName」，海量铃声随心设置")
        // The chooser asks every time, even when a default share target exists.
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }
}
