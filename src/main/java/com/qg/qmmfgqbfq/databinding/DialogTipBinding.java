/*
 * Holds typed references to a tip dialog's close button, title, content and confirm button.
 * inflate has DataBindingUtil inflate the dialog_tip layout and return the matching binding. The
 * constructor stores the four views once in final fields.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView confirmButton;

    /**
     * The subclass passes its slots 1 to 4 in this order: close, title, content, confirm.
     */
    public DialogTipBinding(Object bindingComponent, View root, int localFieldCount, TextView closeButton, TextView titleText, TextView contentText, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, so the caller must place the root view. The root's layout_
        // attributes are dropped because there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_tip, root, attachToRoot);
    }
}
