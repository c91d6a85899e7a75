/*
 * Holds typed references to a permission dialog's icon, title and content views. inflate has
 * DataBindingUtil inflate the dialog_permission layout and return the matching binding. The
 * constructor stores the three views in final fields.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    /**
     * Views arrive in the subclass's slot order: icon, title, content.
     */
    public DialogPermissionBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller must size and attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission, root, attachToRoot);
    }
}
