/*
 * Click handler on the contact screen that copies the group number from string resources.
 */
package app.callbacks.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util.AppUtils
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.ui.mine.ContactUsActivity

class ContactUsCopyClickListener(private val activity: ContactUsActivity) : View.OnClickListener {
    /**
     * Puts the QQ group number on the clipboard and says so.
     */
    override fun onClick(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new clip replaces whatever the clipboard held. "QQ" is the clip's label, not the
        // text that gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("QQ", activity.getString(R.string.contact_qq_code)))
        AppUtils.showToast(activity, "QQ群号已复制")
    }
}
