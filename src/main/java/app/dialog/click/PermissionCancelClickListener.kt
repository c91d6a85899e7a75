/*
 * Closes the permission explanation dialog without requesting anything or calling its callback.
 */
package app.dialog.click

import android.view.View
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog

class PermissionCancelClickListener(val dialog: PermissionCheckDialog) :View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
