/*
 * Closes the password screen when its icon is clicked.
 */
package app.core.main.ui.teenager.password

import android.view.View
import com.qg.qmmfgqbfq.ui.teenager.password.SetPasswordActivity

class IconClickListener(private val activity: SetPasswordActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
