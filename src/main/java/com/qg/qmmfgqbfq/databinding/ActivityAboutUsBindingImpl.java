/*
 * VIEW_IDS maps each view id of the about-us layout to a slot. mapBindings then fills an array
 * from the root view, and slots 1 to 5 go to the parent constructor in field order. Any slot
 * number that does not match its parameter position puts a view in the wrong field or fails its
 * cast.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.tvVersion, 1);
        VIEW_IDS.put(R.id.feedbackView, 2);
        VIEW_IDS.put(R.id.shareView, 3);
        VIEW_IDS.put(R.id.rateView, 4);
        VIEW_IDS.put(R.id.updateView, 5);
    }

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array needs 6 entries: the root in slot 0 plus five views. It must be larger than
        // the highest slot in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Tags the root so the binding can be found again from the view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
