/*
 * VIEW_IDS gives thirteen view ids slots 1 to 13, mapBindings fills a fourteen-entry array from
 * the root, and the private constructor casts each slot to the type the parent expects. This
 * binding also holds a MainViewModel. setVariable stores it and requests a rebind, and
 * executeBindings then attaches each tab's command to its TextView through ActionHolder.bindClick.
 * executeBindings calls the model's four getters, so the model must be set before bindings
 * execute.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.ui.MainViewModel;

import app.base.binding.ActionHolder;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public MainViewModel mViewModel;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.frameLayout, 2);
        VIEW_IDS.put(R.id.controlBar, 3);
        VIEW_IDS.put(R.id.tabHome, 4);
        VIEW_IDS.put(R.id.tabSearch, 5);
        VIEW_IDS.put(R.id.tabRing, 6);
        VIEW_IDS.put(R.id.tabMine, 7);
        VIEW_IDS.put(R.id.floatingPlayer, 8);
        VIEW_IDS.put(R.id.playerBar, 9);
        VIEW_IDS.put(R.id.playerLayout, 10);
        VIEW_IDS.put(R.id.musicCover, 11);
        VIEW_IDS.put(R.id.musicTitle, 12);
        VIEW_IDS.put(R.id.playButton, 13);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 entries: the root in slot 0 plus the thirteen mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, VIEW_IDS));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the class of the view in the layout; a mismatch throws
        // ClassCastException as soon as the binding is built.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 6 is the view model whose commands the four tab buttons run.
        if (6 != variableId) {
            // Any other id is refused with false, so the caller learns this binding has no such
            // variable.
            return false;
        }
        // A value of another type throws ClassCastException. After it is stored, requestRebind
        // schedules executeBindings instead of running it at once.
        this.mViewModel = (MainViewModel) variable;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending only while a view model is set.
        return mViewModel != null;
    }

    @Override
    public void executeBindings() {
        // Each button runs the command that selects its own tab.
        ActionHolder.bindClick(this.tabHome, mViewModel.getLoadRecommendData(), false);
        // The commands are fetched again on every execution, so each run uses whatever the current
        // view model returns.
        ActionHolder.bindClick(this.tabSearch, mViewModel.getLoadSearchData(), false);
        ActionHolder.bindClick(this.tabRing, mViewModel.getLoadRingData(), false);
        ActionHolder.bindClick(this.tabMine, mViewModel.getLoadMineData(), false);
    }
}
