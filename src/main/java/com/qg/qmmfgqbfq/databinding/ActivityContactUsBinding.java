/*
 * Declares the binding for R.layout.activity_contact_us with two TextView references, set once in
 * the constructor. Static inflate methods return the binding DataBindingUtil builds for that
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

public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvQqGroup;
    @NonNull
    public final TextView copyView;

    /**
     * The views follow localFieldCount in field order, which is the order the implementation
     * passes its slots.
     */
    public ActivityContactUsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvQqGroup, TextView copyView) {
        super(bindingComponent, root, localFieldCount);
        this.tvQqGroup = tvQqGroup;
        this.copyView = copyView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot);
    }
}
