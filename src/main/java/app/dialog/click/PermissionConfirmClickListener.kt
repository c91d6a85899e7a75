/*
 * Asks the dialog's callback to request storage permissions, then closes the dialog; with no
 * callback it only closes.
 */
package app.dialog.click

import android.view.View
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog

class PermissionConfirmClickListener(val dialog: PermissionCheckDialog) :View.OnClickListener {
    override fun onClick(view: View) {
        dialog.callback?.requestStoragePermissions()
        dialog.dismiss()
    }
}
