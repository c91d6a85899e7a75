/*
 * A dialog fragment whose behaviour lives in separate listener classes, each built with this
 * fragment. The public binding, ringListDetails, imageEngine and callback can be reached through
 * that fragment. onCreateView inflates the layout and attaches a text watcher to the name field,
 * plus click listeners for the name step, the cover, the name and description fields, the create
 * button and both cancel buttons. onStart widens the window once the dialog exists.
 */
package com.qg.qmmfgqbfq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog.click.CoverPickClickListener
import app.dialog.click.CreateRingListClickListener
import app.dialog.click.DialogCancelClickListener
import app.dialog.click.RingDescEditClickListener
import app.dialog.click.RingListNameConfirmListener
import app.dialog.click.RingNameEditClickListener
import app.dialog.click.RingNameTextWatcher
import app.ringtone.data.ImageLoaderImpl
import com.qg.qmmfgqbfq.bean.RingListDetails
import com.qg.qmmfgqbfq.databinding.DialogAddRingListBinding

/**
 * Creates a ring list: first its name (up to 12 characters), then its cover, name and
 * description, kept in ringListDetails until it is saved.
 */
class AddRingListDialogKt : DialogFragment() {
    @JvmField
    var callback: AddRingListCallback? = null
    /**
     * Starts as an empty RingListDetails; it is nullable, so code holding this fragment may
     * replace or clear it.
     */
    var ringListDetails: RingListDetails? = RingListDetails()
    val imageEngine = ImageLoaderImpl()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAddRingListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddRingListBinding.inflate(inflater, container, false)
        binding.etName.addTextChangedListener(RingNameTextWatcher(this))
        binding.btnNameConfirm.setOnClickListener(RingListNameConfirmListener(this))
        binding.btnNameCancel.setOnClickListener(DialogCancelClickListener(this))
        binding.ivPhoto.setOnClickListener(CoverPickClickListener(this))
        binding.tvRingtoneName.setOnClickListener(RingNameEditClickListener(this))
        binding.tvDescription.setOnClickListener(RingDescEditClickListener(this))
        binding.btnCreate.setOnClickListener(CreateRingListClickListener(this))
        // The same listener type serves as the cancel button for both the name step and the info
        // step.
        binding.btnInfoCancel.setOnClickListener(DialogCancelClickListener(this))
        return binding.root
    }

    override fun onStart() {
        // Runs after super.onStart, when the dialog and its window exist; dialog!! and window!!
        // throw if either is missing.
        super.onStart()
        // Full width with 30 px at each side, as RingListDialog sizes its window.
        val window = dialog!!.window!!
        window.decorView.setPadding(30, 0, 30, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what makes the window apply the new width.
        window.attributes = lp
    }

    /**
     * Reached through callback; nothing in this class calls onSaved or onCancel itself.
     */
    interface AddRingListCallback {
        fun onSaved()
        fun onCancel()
    }
}
