/*
 * Declares the binding for R.layout.activity_inter_music: two TextViews and a RecyclerView, set
 * once in the constructor. Static inflate methods return the binding DataBindingUtil builds for
 * that layout.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivityInterMusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views follow localFieldCount in field order, which is the order the implementation casts
     * its slots 1 to 3.
     */
    public ActivityInterMusicBinding(Object bindingComponent, View root, int localFieldCount, TextView backView, TextView tvTitle, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityInterMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_inter_music, root, attachToRoot);
    }
}
