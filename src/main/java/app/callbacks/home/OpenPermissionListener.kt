/*
 * On click, builds a PermissionCheckDialog with a storage-permission message and attaches
 * PermissionRequestCallback, which makes the actual request. The dialog is then shown through the
 * fragment's parent FragmentManager under the tag "dialog".
 */
package app.callbacks.home

import android.view.View
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog
import com.qg.qmmfgqbfq.ui.home.HomeFragment

class OpenPermissionListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = PermissionCheckDialog()
        dialog.setMessage("需要允许读取存储权限 开启权限就能使用功能哦")
        dialog.callback = PermissionRequestCallback(fragment, dialog)
        dialog.show(
            fragment.parentFragmentManager,
            "dialog"
        )
    }
}
