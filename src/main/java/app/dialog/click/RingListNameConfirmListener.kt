/*
 * Accepts the typed ring-list name. An empty field only shows a toast. Otherwise the text goes
 * into ringListDetails.ringtoneName and tvName, and the name input panel is swapped for the
 * ring-list info panel.
 */
package app.dialog.click

import android.text.TextUtils
import android.view.View
import app.util.AppUtils
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class RingListNameConfirmListener(val dialog: AddRingListDialogKt) :View.OnClickListener {
    override fun onClick(view: View) {
        if (TextUtils.isEmpty(dialog.binding.etName.text.toString())) {
            AppUtils.showToast(dialog.requireContext(), "请输入铃单名称")
        } else {
            dialog.ringListDetails!!.ringtoneName = dialog.binding.etName.text.toString()
            dialog.binding.tvName.text = dialog.binding.etName.text.toString()
            dialog.binding.layoutNameInput.visibility = View.GONE
            dialog.binding.layoutRingListInfo.visibility = View.VISIBLE
        }
    }
}
