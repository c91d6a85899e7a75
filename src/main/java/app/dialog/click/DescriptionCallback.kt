/*
 * Writes confirmed text into the dialog's description field and into ringListDetails, which must
 * be non-null; cancel does nothing.
 */
package app.dialog.click

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class DescriptionCallback(private val dialog: AddRingListDialogKt) :
    EditTextDialog.EditTextCallback {

    override fun onConfirm(text: String) {
        dialog.binding.tvDescription.setText(text)
        dialog.ringListDetails!!.description = text
    }

    override fun onCancel() {}
}
