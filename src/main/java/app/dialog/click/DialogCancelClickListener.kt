/*
 * Tells the dialog's callback, if any, that adding was cancelled, then closes the dialog.
 */
package app.dialog.click

import android.view.View
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class DialogCancelClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.callback?.onCancel()
        dialog.dismiss()
    }
}
