/*
 * Closes the dialog and, when a callback is set, casts it to PlayMusicPermissionRequestListener.
 * It then pushes that listener's permissions onto the activity's permissionStack from last to
 * first, so the first permission ends on top, and starts playback.
 */
package app.dialog.click

import android.view.View
import app.player.permission.PlayMusicPermissionRequestListener
import com.qg.qmmfgqbfq.dialog.PermissionRequestDialog

class PermissionRequestClickListener(val dialog: PermissionRequestDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        if (dialog.callback != null) {
            val listener =
                dialog.callback as PlayMusicPermissionRequestListener
            val activity = listener.activity
            val permissions = listener.permissions
            for (i in permissions.size - 1 downTo 0) {
                activity.permissionStack.push(permissions[i] as String)
            }
            activity.startPlayback()
        }
    }
}
