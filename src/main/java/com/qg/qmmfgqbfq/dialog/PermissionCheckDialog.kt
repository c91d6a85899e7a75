/*
 * A dialog fragment that shows a message and hands its two buttons to separate listener classes,
 * each built with this fragment. setMessage must be called before the view is created, because
 * onCreateView copies messageText into the text view only once.
 */
package com.qg.qmmfgqbfq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.click.PermissionCancelClickListener
import app.dialog.click.PermissionConfirmClickListener
import com.qg.qmmfgqbfq.R

/**
 * Explains why a permission is needed; on confirm its callback asks for it.
 */
class PermissionCheckDialog : DialogFragment() {
    var callback: PermissionCheckCallback? = null
    private var messageText = ""

    fun setMessage(message: String) {
        messageText = message
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_permission_check, container, false)
        // A setMessage call after this point does not change the text on screen.
        view.findViewById<TextView>(R.id.tvMessage).text = messageText
        view.findViewById<View>(R.id.btnCancel).setOnClickListener(PermissionCancelClickListener(this))
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener(PermissionConfirmClickListener(this))
        return view
    }

    /**
     * This class never calls requestStoragePermissions itself; callers go through the callback
     * field.
     */
    interface PermissionCheckCallback {
        fun requestStoragePermissions()
    }
}
