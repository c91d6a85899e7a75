/*
 * Concrete binding for the song-list layout: one mapBindings pass over the view tree finds the two
 * views in VIEW_IDS, and the private constructor casts their slots into the parent's fields. No
 * variables or observable fields exist, so setVariable turns down every id.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public class FragmentSongListBindingImpl extends FragmentSongListBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.btnAddList, 1);
        VIEW_IDS.put(R.id.rvRingList, 2);
    }

    public FragmentSongListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root in slot 0 plus btnAddList and rvRingList.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private FragmentSongListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts use the slot numbers from VIEW_IDS; a mismatch would throw ClassCastException
        // when the binding is built.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
