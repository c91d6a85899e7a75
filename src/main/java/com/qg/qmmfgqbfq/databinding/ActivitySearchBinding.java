/*
 * Holds typed references to every view of the search screen. These are the search input row, a
 * history block with its list and empty text, and a results block. The results block has three
 * tabs, a result RecyclerView and no-result text, and there is also an ad container. inflate has
 * DataBindingUtil inflate the activity_search layout and return the matching binding, whose
 * constructor stores each view once in a final field. This class binds no data itself;
 * ActivitySearchBindingImpl supplies setVariable and executeBindings.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView iconSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView showResults;
    @NonNull
    public final TextView clearHistory;
    @NonNull
    public final ListView historyList;
    @NonNull
    public final TextView emptyHistory;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView tabAll;
    @NonNull
    public final TextView tabLocal;
    @NonNull
    public final TextView tabDownload;
    @NonNull
    public final TextView hideResults;
    @NonNull
    public final RecyclerView rvResults;
    @NonNull
    public final TextView noResultLayout;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Parameters arrive in the same order as slots 1 to 16, which the subclass reads from its
     * bindings array. Adding a view means changing both lists together.
     */
    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount, TextView iconSearch, EditText etSearch, TextView btnSearch, LinearLayout historyLayout, TextView showResults, TextView clearHistory, ListView historyList, TextView emptyHistory, LinearLayout resultLayout, TextView tabAll, TextView tabLocal, TextView tabDownload, TextView hideResults, RecyclerView rvResults, TextView noResultLayout, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.iconSearch = iconSearch;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
        this.historyLayout = historyLayout;
        this.showResults = showResults;
        this.clearHistory = clearHistory;
        this.historyList = historyList;
        this.emptyHistory = emptyHistory;
        this.resultLayout = resultLayout;
        this.tabAll = tabAll;
        this.tabLocal = tabLocal;
        this.tabDownload = tabDownload;
        this.hideResults = hideResults;
        this.rvResults = rvResults;
        this.noResultLayout = noResultLayout;
        this.adContainer = adContainer;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // or sets it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which binding class DataBindingUtil creates, so it must be the
        // layout that produces an ActivitySearchBinding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
    }
}
