/*
 * Builds the search screen binding and wires its three result tabs to a SearchActivityViewModel.
 * The constructor maps the inflated view tree into seventeen slots through VIEW_IDS and casts
 * slots 1 to 16 into the parent's fields. setVariable accepts only BR.activity, stores the view
 * model and asks for a rebind. executeBindings then sets click listeners on the tabs, and each
 * listener writes a number into the model's searchType.
 */
package com.qg.qmmfgqbfq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.BR;
import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.ui.search.SearchActivityViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    @Nullable
    public SearchActivityViewModel mViewModel;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; each id below maps its view to a slot.
        VIEW_IDS.put(R.id.iconSearch, 1);
        VIEW_IDS.put(R.id.etSearch, 2);
        VIEW_IDS.put(R.id.btnSearch, 3);
        VIEW_IDS.put(R.id.historyLayout, 4);
        VIEW_IDS.put(R.id.showResults, 5);
        VIEW_IDS.put(R.id.clearHistory, 6);
        VIEW_IDS.put(R.id.historyList, 7);
        VIEW_IDS.put(R.id.emptyHistory, 8);
        VIEW_IDS.put(R.id.resultLayout, 9);
        VIEW_IDS.put(R.id.tabAll, 10);
        VIEW_IDS.put(R.id.tabLocal, 11);
        VIEW_IDS.put(R.id.tabDownload, 12);
        VIEW_IDS.put(R.id.hideResults, 13);
        VIEW_IDS.put(R.id.rvResults, 14);
        VIEW_IDS.put(R.id.noResultLayout, 15);
        VIEW_IDS.put(R.id.adContainer, 16);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the root slot plus the sixteen mapped ids. It must exceed the largest slot number
        // in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, VIEW_IDS));
    }

    private ActivitySearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ListView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[15], (FrameLayout) bindings[16]);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.activity is the view model whose search type the three result tabs set.
        if (BR.activity != variableId) {
            // Any other variable id is rejected and leaves the current model unchanged.
            return false;
        }
        // The cast throws ClassCastException if an object of another type is passed for
        // BR.activity.
        this.mViewModel = (SearchActivityViewModel) variable;
        // Schedules executeBindings for later instead of binding here. The tab listeners appear
        // only when the pending binding runs.
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for as long as a model is held, not only after it changes.
        return mViewModel != null;
    }

    @Override
    public void executeBindings() {
        // 1: 全部, 2: 本地, 3: 下载
        SearchActivityViewModel model = mViewModel;
        // The lambdas capture the local model, so they keep writing to the model held at bind time
        // until the next rebind replaces them. For example, tapping tabLocal sets searchType to 2.
        this.tabAll.setOnClickListener(v -> model.searchType.setValue(1));
        this.tabLocal.setOnClickListener(v -> model.searchType.setValue(2));
        this.tabDownload.setOnClickListener(v -> model.searchType.setValue(3));
    }
}
