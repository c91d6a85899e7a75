/*
 * Writes confirmed text into the dialog's ringtone name field and into ringListDetails, which must
 * be non-null; cancel does nothing.
 */
package app.dialog.click

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class RingtoneNameCallback(private val dialog: AddRingListDialogKt) :
    EditTextDialog.EditTextCallback {

    override fun onConfirm(text: String) {
        dialog.binding.tvRingtoneName.setText(text)
        dialog.ringListDetails!!.ringtoneName = text
    }

    override fun onCancel() {}
}
