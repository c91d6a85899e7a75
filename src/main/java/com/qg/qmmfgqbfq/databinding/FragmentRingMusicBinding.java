/*
 * Abstract binding for the fragment_ring_music layout, exposing its single category RecyclerView.
 * The static inflate overloads go through DataBindingUtil with R.layout.fragment_ring_music; the
 * one-argument form inflates with no parent and without attaching.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class FragmentRingMusicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategory;

    /**
     * Called by the concrete subclass, which passes a view it has already found in the tree.
     */
    public FragmentRingMusicBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCategory) {
        super(bindingComponent, root, localFieldCount);
        this.rvCategory = rvCategory;
    }

    @NonNull
    public static FragmentRingMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRingMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ring_music, root, attachToRoot);
    }
}
