/*
 * Concrete data binding for a dialog layout with a title, a close button, content text, an input
 * field and a confirm button. The public constructor walks the inflated view tree once with
 * mapBindings, which fills a slot array keyed by VIEW_IDS. The private constructor casts slots 1
 * to 5 into the typed fields of the parent class. The layout declares no variables, so setVariable
 * turns down every id.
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

public class DialogUpdataBindingImpl extends DialogUpdataBinding {
    /**
     * Filled once by the static block below and shared by every instance of this class.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.titleText, 1);
        VIEW_IDS.put(R.id.closeButton, 2);
        VIEW_IDS.put(R.id.contentText, 3);
        VIEW_IDS.put(R.id.inputEdit, 4);
        VIEW_IDS.put(R.id.confirmButton, 5);
    }

    public DialogUpdataBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the slot count: the root in slot 0 plus the five ids in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private DialogUpdataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; each cast uses the slot
        // number from VIEW_IDS, so a change to one needs the same change in the other.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[5]);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
