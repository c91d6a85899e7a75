package app.dialog.click

import android.view.View
import app.ringtone.data.MusicRepository
import app.util.AppUtils
import com.qg.qmmfgqbfq.MyApplication
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt

class CreateRingListClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    override fun onClick(view: View) {
        val ringLists = MusicRepository.getRingLists(MyApplication.getInstance())
        // The new id is one more than the highest saved id, e.g. saved ids "2" and "3" give "4",
        // so ids stay unique after a delete.
        dialog.ringListDetails!!.id = ((ringLists.maxOfOrNull { it.id.toInt() } ?: 0) + 1).toString()
        ringLists.add(dialog.ringListDetails!!)
        // The whole list is read, appended and written back.
        MusicRepository.saveRingLists(MyApplication.getInstance(), ringLists)

        AppUtils.showToast(dialog.requireContext(), "新建铃单成功！")
        dialog.callback?.onSaved()
        dialog.dismiss()
    }
}
