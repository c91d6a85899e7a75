/*
 * Abstract binding for the fragment_home layout, exposing two recycler views and the
 * open-permission text as final fields. The static inflate overloads go through DataBindingUtil,
 * which returns the binding for R.layout.fragment_home. The one-argument form inflates with no
 * parent and without attaching.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView horizontalRecyclerView;
    @NonNull
    public final TextView openPermission;
    @NonNull
    public final RecyclerView rvLocalMusic;

    /**
     * Called by the concrete subclass with views it has already found in the tree; localFieldCount
     * sizes the observable-field slots.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView horizontalRecyclerView, TextView openPermission, RecyclerView rvLocalMusic) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.openPermission = openPermission;
        this.rvLocalMusic = rvLocalMusic;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
