/*
 * Click handler on the contact screen that opens a mail draft addressed from the group number
 * resource.
 */
package app.callbacks.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.AppUtils
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.ui.mine.ContactUsActivity

class ContactUsEmailClickListener(private val activity: ContactUsActivity) : View.OnClickListener {
    /**
     * Writes a mail to the number's QQ mailbox; without a mail app, says so.
     */
    override fun onClick(view: View) {
        val address = activity.getString(R.string.contact_qq_code) + "@qq.com"
        try {
            // ACTION_SENDTO with a mailto: URI offers only mail apps. When none is installed,
            // startActivity throws and the catch shows a toast.
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
        } catch (e: ActivityNotFoundException) {
            AppUtils.showToast(activity, "未找到邮件应用")
        }
    }
}
