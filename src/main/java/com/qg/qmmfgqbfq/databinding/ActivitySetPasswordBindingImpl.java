/*
 * Binds a password-setting layout that has no expressions. The constructor finds the views by id,
 * and each rebind only clears the dirty flags. mapBindings fills a seven-slot array in which slot
 * 0 is the root scroll view and slots 1 to 6 follow the VIEW_IDS table. The private constructor
 * casts those slots into the base class fields. invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings then resets the flags without touching any view.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.ui.teenager.password.SetPasswordViewModel;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollRoot;

    static {
        // Each slot number here must match the bindings index read in the private constructor; for
        // example, slot 3 becomes newPasswordInput.
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.titleText, 2);
        VIEW_IDS.put(R.id.newPasswordInput, 3);
        VIEW_IDS.put(R.id.confirmPasswordInput, 4);
        VIEW_IDS.put(R.id.codeInputOne, 5);
        VIEW_IDS.put(R.id.codeInputTwo, 6);
    }

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private ActivitySetPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starting at -1 sets every flag bit until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        // Only variable id 10 is accepted. A non-null value of any other type throws
        // ClassCastException on the cast below.
        if (10 == variableId) {
            // the layout has no expressions, so the view model is only type-checked
            SetPasswordViewModel viewModel = (SetPasswordViewModel) variable;
            return true;
        }
        return false;
    }
}
