/*
 * Holds typed references to a dialog with a title, close button, content text, input field and
 * confirm button. inflate has DataBindingUtil inflate the dialog_updata layout and return the
 * matching binding. Its constructor stores the five views once in final fields.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class DialogUpdataBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView confirmButton;

    /**
     * Views must arrive in this parameter order, with the EditText fourth, and each is stored in
     * its like-named field.
     */
    public DialogUpdataBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView closeButton, TextView contentText, EditText inputEdit, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and its layout_ attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_updata, root, attachToRoot);
    }
}
