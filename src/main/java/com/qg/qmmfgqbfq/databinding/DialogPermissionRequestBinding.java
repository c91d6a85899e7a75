/*
 * Holds a typed reference to the single confirm button of the permission request dialog. An
 * instance comes from inflate, which has DataBindingUtil inflate the dialog_permission_request
 * layout.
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

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    public DialogPermissionRequestBinding(Object bindingComponent, View root, int localFieldCount, TextView btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and LayoutInflater ignores its
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_request, root, attachToRoot);
    }
}
