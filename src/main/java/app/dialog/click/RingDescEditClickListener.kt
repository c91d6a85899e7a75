/*
 * Opens an EditTextDialog for the description, starting empty, with a DescriptionCallback bound to
 * this dialog.
 */
package app.dialog.click

import android.view.View
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class RingDescEditClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    override fun onClick(view: View) {
        EditTextDialog(dialog.requireContext(), "描述", "", DescriptionCallback(dialog))
    }
}
