/*
 * Runs when the permission-check dialog asks for storage access. It first shows an explanation
 * dialog at the top of the screen, then asks the system for read permission. The explanation
 * holder is created fresh, stored on the fragment, and filled with its title, text and icon before
 * it is shown. Results come back to the activity under request code 500.
 */
package app.callbacks.home

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import app.dialog.click.PermissionDialogHolder
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.databinding.DialogPermissionBinding
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog
import com.qg.qmmfgqbfq.ui.home.HomeFragment

/**
 * 权限申请弹窗回调
 */
class PermissionRequestCallback(
    private val fragment: HomeFragment,
    private val dialog: PermissionCheckDialog
) : PermissionCheckDialog.PermissionCheckCallback {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun requestStoragePermissions() {
        // 先显示权限说明弹窗
        fragment.permissionDialog = PermissionDialogHolder(dialog.context)
        val holder = fragment.permissionDialog
        if (holder != null) {
            if (holder.dialog == null) {
                val inflater = LayoutInflater.from(holder.context)
                holder.binding = DataBindingUtil.inflate<DialogPermissionBinding>(inflater, R.layout.dialog_permission, null, false)
                holder.dialog = Dialog(holder.context)
                holder.dialog.setContentView(holder.binding.root)
                holder.dialog.setCanceledOnTouchOutside(true)
                holder.dialog.setCancelable(true)
            }
            holder.binding.tvTitle.text = "请开启手机储存权限"
            holder.binding.tvContent.text = "读取存储权限才能获取本地音乐"
            holder.binding.ivIcon.setImageResource(R.drawable.ic_permission_storage)
            // The window attributes are changed after show(): the background drawable is removed,
            // the width is set to match the parent, and the dialog is pinned to the top.
            holder.dialog.show()
            val window = holder.dialog.window
            if (window != null) {
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.TOP
                window.attributes = attributes
            }
        }

        // 再申请系统权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog.requireActivity().requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_AUDIO
                ),
                500
            )
        } else {
            dialog.requireActivity().requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                500
            )
        }
    }
}
