/*
 * A dialog fragment whose only wired control is the confirm button, handled by a listener built
 * with this fragment, which exposes the callback field.
 */
package com.qg.qmmfgqbfq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog.click.PermissionRequestClickListener
import com.qg.qmmfgqbfq.databinding.DialogPermissionRequestBinding

/**
 * Explains a permission before it is asked for; the confirm button hands over to callback.
 */
class PermissionRequestDialog : DialogFragment() {
    var callback: PermissionRequestCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionRequestBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener(PermissionRequestClickListener(this))
        return binding.root
    }

    /**
     * Declares no methods; it only gives callback a type.
     */
    interface PermissionRequestCallback
}
