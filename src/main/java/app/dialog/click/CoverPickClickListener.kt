package app.dialog.click

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.util.AppUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog
import java.util.Objects

class CoverPickClickListener(val dialog: AddRingListDialogKt) : View.OnClickListener {
    /**
     * Opens the picker only when both read and write storage permissions are granted; otherwise a
     * dialog asks first.
     */
    override fun onClick(view: View) {
        //检查权限
        val readBoolean = dialog.requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val writeBoolean = dialog.requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        val permissionCheck = readBoolean && writeBoolean

        if (permissionCheck) {
            getConfig()
        } else {
            val permissionCheckDialog =
                PermissionCheckDialog()
            permissionCheckDialog.setMessage("获取文件读取权限将用于读取、写入文件数据,请同意授权")
            // On confirm, PermissionStorageCallback asks the system for both permissions.
            permissionCheckDialog.callback = PermissionStorageCallback(dialog)
            permissionCheckDialog.show(dialog.parentFragmentManager, "dialog")
        }
    }

    private fun getConfig() {
        // 配置图片选择器并打开选择页，结果通过回调返回
        val selector = l.r.a.a.k0.g_2(dialog.requireContext() as Activity)
        val config = l.r.a.a.l0.a()
        l.r.a.a.l0.b.a().a.add(config)
        config.a_4 = 1
        config.i = config.i
        config.a0 = dialog.imageEngine
        config.l_3 = 3
        config.h = 1
        config.s = true
        config.o = false
        val resultCallback = SaveImageCallback(dialog)
        // A fast double tap returns here without opening the picker.
        if (!AppUtils.isFastDoubleClick()) {
            val activity = Objects.requireNonNull(selector.activity, "Activity cannot be null")
            config.S = true
            config.c0 = resultCallback
            // Throws NullPointerException when no image engine is set, unless a_4 is 3.
            if (config.a0 == null && config.a_4 != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            // The picker activity starts with no extras; its result arrives through resultCallback
            // stored on config.
            activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
            activity.overridePendingTransition(config.Z.a().a, R.anim.ps_anim_fade_in)
        }
    }
}
