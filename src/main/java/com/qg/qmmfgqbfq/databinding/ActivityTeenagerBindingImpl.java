/*
 * Connects a teenager-mode screen's three option rows to click actions held by its view model.
 * setVariable stores the view model, sets dirty bit 1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, reads the three ActionHolder fields and passes each
 * one to ActionHolder.bindClick for its row. The constructor maps twelve view slots: slot 0 is the
 * root ConstraintLayout and slots 1 to 3 are the option rows, which have no entry in VIEW_IDS and
 * are cast from their fixed positions.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.ui.teenager.TeenagerViewModel;

import app.base.binding.ActionHolder;

public class ActivityTeenagerBindingImpl extends ActivityTeenagerBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The values are slot indices into the twelve-entry array; slots 0 to 3 are not looked up
        // by id here.
        VIEW_IDS.put(R.id.iconView, 4);
        VIEW_IDS.put(R.id.useIcon1, 5);
        VIEW_IDS.put(R.id.useIcon2, 6);
        VIEW_IDS.put(R.id.useIcon3, 7);
        VIEW_IDS.put(R.id.layoutTeenagerOptions, 8);
        VIEW_IDS.put(R.id.tvTeenagerTitle, 9);
        VIEW_IDS.put(R.id.useIcon4, 10);
        VIEW_IDS.put(R.id.tvTeenagerTip, 11);
    }

    public ActivityTeenagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS));
    }

    private ActivityTeenagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (TextView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ActionHolder<Object> secondOptionCommand;
        ActionHolder<Object> thirdOptionCommand;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionHolder<Object> firstOptionCommand = null;
        TeenagerViewModel teenagerViewModel = this.mViewModel;
        // Bit 1 (set by setVariable) and bit 2 (set by invalidateAll) both count. For example,
        // flags of 2 give 2 & 3 = 2, so the rows are rebound.
        long viewModelDirty = dirtyFlags & 3;
        // With a null view model but dirty flags, all three commands stay null and bindClick is still
        // called with null below.
        if (viewModelDirty == 0 || teenagerViewModel == null) {
            secondOptionCommand = null;
            thirdOptionCommand = null;
        } else {
            firstOptionCommand = teenagerViewModel.firstOptionClick;
            secondOptionCommand = teenagerViewModel.secondOptionClick;
            thirdOptionCommand = teenagerViewModel.thirdOptionClick;
        }
        // The rows are rebound only when one of these bits is set, so a pass with no change leaves
        // the existing click bindings as they are.
        if (viewModelDirty != 0) {
            ActionHolder.bindClick(this.firstOptionLayout, firstOptionCommand, false);
            ActionHolder.bindClick(this.secondOptionLayout, secondOptionCommand, false);
            ActionHolder.bindClick(this.thirdOptionLayout, thirdOptionCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 12 returns false without touching the view model or the flags.
        if (12 != variableId) {
            return false;
        }
        // A value that is not a TeenagerViewModel throws ClassCastException here, before any flag
        // is set. Null is accepted, and bindClick then receives null commands on the next rebind.
        this.mViewModel = (TeenagerViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of id 12 are notified before the rebind is requested, so the new view model is
        // already stored when they run.
        notifyPropertyChanged(12);
        super.requestRebind();
        return true;
    }
}
