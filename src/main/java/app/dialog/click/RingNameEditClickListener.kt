/*
 * Opens an EditTextDialog prefilled with the current ringtoneName; ringListDetails must be
 * non-null here or the !! throws.
 */
package app.dialog.click

import android.view.View
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class RingNameEditClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    override fun onClick(view: View) {
        EditTextDialog(
            dialog.requireContext(),
            "名称",
            dialog.ringListDetails!!.ringtoneName,
            RingtoneNameCallback(dialog)
        )
    }
}
