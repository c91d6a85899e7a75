/*
 * Builds the add-to-ring-list dialog binding from an inflated view. VIEW_IDS assigns the twelve
 * named views slots 1 to 12, and mapBindings collects them from the tree into a thirteen-slot
 * array with the root at 0. The private constructor casts each slot to the field type the parent
 * expects and tags the root. setVariable rejects every id.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public class DialogAddRingListBindingImpl extends DialogAddRingListBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.layoutNameInput, 1);
        VIEW_IDS.put(R.id.etName, 2);
        VIEW_IDS.put(R.id.tvNameCount, 3);
        VIEW_IDS.put(R.id.btnNameCancel, 4);
        VIEW_IDS.put(R.id.btnNameConfirm, 5);
        VIEW_IDS.put(R.id.layoutRingListInfo, 6);
        VIEW_IDS.put(R.id.ivPhoto, 7);
        VIEW_IDS.put(R.id.tvName, 8);
        VIEW_IDS.put(R.id.tvRingtoneName, 9);
        VIEW_IDS.put(R.id.tvDescription, 10);
        VIEW_IDS.put(R.id.btnInfoCancel, 11);
        VIEW_IDS.put(R.id.btnCreate, 12);
    }

    public DialogAddRingListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Thirteen is twelve views plus the root. Raising a slot number in VIEW_IDS means raising
        // this count too.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEW_IDS));
    }

    private DialogAddRingListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 6 are cast to LinearLayout, slot 2 to EditText, slot 7 to ImageView and the
        // rest to TextView, matching the parent's parameter types.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        // Tagging the root lets the binding be looked up again from its view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
