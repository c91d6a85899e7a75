/*
 * Declares the binding for R.layout.activity_guide: a ViewPager and a TextView, set once in the
 * constructor. Static inflate methods return the binding DataBindingUtil builds for that layout.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView startView;

    /**
     * The parameter order, ViewPager first and then TextView, is the order the implementation
     * passes slots 1 and 2.
     */
    public ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TextView startView) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.startView = startView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot);
    }
}
