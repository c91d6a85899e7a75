/*
 * Handles a tap on the cover picker of AddRingListDialogKt. When storage read and write
 * permissions are both granted, it opens a single-image gallery picker whose result goes to a
 * SaveImageCallback. Otherwise it shows a PermissionCheckDialog, whose confirm path asks for the
 * permissions through PermissionStorageCallback.
 */
package app.dialog.click

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import app.util.AppUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog

class CoverPickClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    override fun onClick(view: View) {
        //检查权限
        val canRead = dialog.requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val canWrite = dialog.requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        // If either permission is missing, the user sees the explanation dialog instead of the
        // picker. This listener does not reopen the picker afterwards, so the user has to tap
        // again.
        val permissionCheck = canRead && canWrite

        if (permissionCheck) {
            openImagePicker()
        } else {
            val permissionCheckDialog =
                PermissionCheckDialog()
            permissionCheckDialog.setMessage("获取文件读取权限将用于读取、写入文件数据,请同意授权")
            permissionCheckDialog.callback = PermissionStorageCallback(dialog)
            permissionCheckDialog.show(dialog.parentFragmentManager, "dialog")
        }
    }

    private fun openImagePicker() {
        // 配置图片选择器并打开选择页，结果通过回调返回
        val resultCallback = SaveImageCallback(dialog)
        // A second tap in quick succession is dropped here, so the picker is not started twice.
        if (!AppUtils.isFastDoubleClick()) {
            // One image from the gallery, three to a row, no camera entry. The picker activity
            // starts with no extras; its result arrives through resultCallback, which the library
            // keeps with these settings.
            PictureSelector.create(dialog.requireContext() as Activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(dialog.imageEngine)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(resultCallback)
        }
    }
}
