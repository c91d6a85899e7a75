/*
 * Declares the binding for R.layout.activity_about_us: five TextView references set once in the
 * constructor, and static inflate methods that return the binding DataBindingUtil builds for that
 * layout. The field order matches the constructor's parameter order, which the implementation
 * relies on when it passes views by slot.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView feedbackView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView updateView;

    /**
     * localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    public ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvVersion, TextView feedbackView, TextView shareView, TextView rateView, TextView updateView) {
        super(bindingComponent, root, localFieldCount);
        this.tvVersion = tvVersion;
        this.feedbackView = feedbackView;
        this.shareView = shareView;
        this.rateView = rateView;
        this.updateView = updateView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false mean the root view gets no layout params from a parent; the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot);
    }
}
