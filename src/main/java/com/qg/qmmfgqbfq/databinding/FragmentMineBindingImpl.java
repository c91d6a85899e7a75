/*
 * Concrete binding for the mine page: besides finding seven views, it wires six text views' clicks
 * to actions from a MineViewModel variable. setVariable stores the model and raises a dirty bit.
 * executeBindings takes and clears the flags under the object's lock, then applies them outside
 * the lock. A pass with neither bit 1 nor bit 2 set does nothing; otherwise every click is bound
 * again, and a null model clears all six.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.ui.mine.MineViewModel;

import app.base.binding.ActionHolder;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits, read and written only under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Read by executeBindings outside the lock; setVariable writes it before raising bit 1.
     */
    @Nullable
    public MineViewModel mViewModel;

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.songListContainer, 1);
        VIEW_IDS.put(R.id.suggestionView, 2);
        VIEW_IDS.put(R.id.userAgreementView, 3);
        VIEW_IDS.put(R.id.privacyPolicyView, 4);
        VIEW_IDS.put(R.id.privacySettingView, 5);
        VIEW_IDS.put(R.id.checkUpdateView, 6);
        VIEW_IDS.put(R.id.contactUsView, 7);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots: the root in slot 0 plus the seven ids in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private FragmentMineBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // invalidateAll below replaces this with 2, so the first pass still finds a dirty bit.
        this.mDirtyFlags = -1L;
        setRootTag(view);
        // Queues the first pass, so the clicks are set or cleared even if setVariable is never
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a setVariable during the pass raises a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MineViewModel mineViewModel = this.mViewModel;
        // Bit 1 is set by setVariable, bit 2 by invalidateAll.
        if ((dirtyFlags & 3) == 0) {
            // For example, flags 0 after an earlier pass give 0 & 3 == 0, so nothing is rebound.
            return;
        }
        // A null view model clears the six clicks.
        boolean bound = mineViewModel != null;
        // Each getter is called only when the model is non-null; when it is null, bindClick
        // receives null for every view.
        ActionHolder.bindClick(this.suggestionView, bound ? mineViewModel.getSuggestionClick() : null, false);
        ActionHolder.bindClick(this.userAgreementView, bound ? mineViewModel.getUserAgreementClick() : null, false);
        ActionHolder.bindClick(this.privacyPolicyView, bound ? mineViewModel.getPrivacyPolicyClick() : null, false);
        ActionHolder.bindClick(this.privacySettingView, bound ? mineViewModel.getPrivacySettingClick() : null, false);
        ActionHolder.bindClick(this.checkUpdateView, bound ? mineViewModel.getCheckUpdateClick() : null, false);
        ActionHolder.bindClick(this.contactUsView, bound ? mineViewModel.getContactUsClick() : null, false);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setVariable or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; executeBindings still sees
            // bit 2 and binds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 (MineFragment.getBindingVariable) is handled.
        if (7 != variableId) {
            // False tells the caller this binding does not hold that variable; mViewModel is left
            // unchanged.
            return false;
        }
        // The cast throws ClassCastException for any other type; null is accepted and clears the
        // clicks on the next pass.
        this.mViewModel = (MineViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
        return true;
    }
}
