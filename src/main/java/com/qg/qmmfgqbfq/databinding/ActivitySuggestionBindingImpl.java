/*
 * Creates the suggestion screen binding from an inflated view. VIEW_IDS gives each of six views a
 * slot, and mapBindings fills a seven-slot array with the root in slot 0. The private constructor
 * casts slots 1 to 6 into the parent's fields and then tags the root.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.backView, 1);
        VIEW_IDS.put(R.id.optionFirst, 2);
        VIEW_IDS.put(R.id.optionSecond, 3);
        VIEW_IDS.put(R.id.optionThird, 4);
        VIEW_IDS.put(R.id.etContent, 5);
        VIEW_IDS.put(R.id.submitView, 6);
    }

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven is one root plus six mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private ActivitySuggestionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match that view's type in the layout, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[6]);
        // The tag lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
