/*
 * Keeps the name counter in step with the name field. After each edit, tvNameCount shows the
 * field's character count over 12, so "abc" gives 3/12 and an empty field gives 0/12. The two
 * earlier hooks do nothing.
 */
package app.dialog.click

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class RingNameTextWatcher(val dialog: AddRingListDialogKt) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (TextUtils.isEmpty(dialog.binding.etName.text.toString())) {
            dialog.binding.tvNameCount.text = "0/12"
        } else {
            dialog.binding.tvNameCount.text =
                dialog.binding.etName.text.toString().length.toString() + "/12"
        }
    }
}
