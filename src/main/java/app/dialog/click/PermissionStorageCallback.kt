/*
 * Serves as the confirm action of PermissionCheckDialog by asking the system, through the dialog's
 * hosting activity, for write and read external storage under request code 100; that activity
 * receives the result.
 */
package app.dialog.click

import android.Manifest
import androidx.core.app.ActivityCompat
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt
import com.qg.qmmfgqbfq.dialog.PermissionCheckDialog

class PermissionStorageCallback(val dialog: AddRingListDialogKt) :
    PermissionCheckDialog.PermissionCheckCallback {
    override fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            dialog.requireActivity(), arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 100
        )

    }
}
