/*
 * Builds the player page binding from a view that is already inflated. A static table gives each
 * named view a slot, and ViewDataBinding.mapBindings walks the view tree to fill an array of nine
 * slots. The private constructor then casts slots 1 to 8 into the typed fields. No variable is
 * ever bound after construction.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public class ActivityPlayerPageBindingImpl extends ActivityPlayerPageBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvSinger, 2);
        VIEW_IDS.put(R.id.coverView, 3);
        VIEW_IDS.put(R.id.seekBar, 4);
        VIEW_IDS.put(R.id.btnPlay, 5);
        VIEW_IDS.put(R.id.btnPlayList, 6);
        VIEW_IDS.put(R.id.btnAddRingList, 7);
        VIEW_IDS.put(R.id.btnSetRingtone, 8);
    }

    public ActivityPlayerPageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 9 is the root plus eight mapped views. It must stay one more than the highest
        // slot in VIEW_IDS, or the casts would index past the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    private ActivityPlayerPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (SeekBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Tags the root view so DataBindingUtil can later find this binding from that view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
