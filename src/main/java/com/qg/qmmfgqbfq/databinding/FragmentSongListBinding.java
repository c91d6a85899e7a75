/*
 * Abstract binding for the fragment_song_list layout, exposing an add-list text view and a
 * RecyclerView. The static inflate overloads go through DataBindingUtil with
 * R.layout.fragment_song_list; the one-argument form inflates with no parent and without
 * attaching.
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

public abstract class FragmentSongListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddList;
    @NonNull
    public final RecyclerView rvRingList;

    /**
     * The argument order must match slots 1 and 2 as FragmentSongListBindingImpl passes them.
     */
    public FragmentSongListBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAddList, RecyclerView rvRingList) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddList = btnAddList;
        this.rvRingList = rvRingList;
    }

    @NonNull
    public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_song_list, root, attachToRoot);
    }
}
