/*
 * Declares the binding for R.layout.activity_inter_ring: two TextViews and a ViewPager2, set once
 * in the constructor. Static inflate methods return the binding DataBindingUtil builds for that
 * layout.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivityInterRingBinding extends ViewDataBinding {
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order, two TextViews and then the ViewPager2, is the order the implementation
     * passes slots 1 to 3.
     */
    public ActivityInterRingBinding(Object bindingComponent, View root, int localFieldCount, TextView backView, TextView tvTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityInterRingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_inter_ring, root, attachToRoot);
    }
}
