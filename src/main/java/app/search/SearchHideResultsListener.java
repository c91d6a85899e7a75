/*
 * On click, switches the search screen from results back to history: the result layout is removed,
 * and the history layout and search icon are shown again, the reverse of
 * SearchResultsVisibilityListener.
 */
package app.search;

import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

public final class SearchHideResultsListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchHideResultsListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivitySearchBinding) activity.binding).resultLayout.setVisibility(View.GONE);
        ((ActivitySearchBinding) activity.binding).historyLayout.setVisibility(View.VISIBLE);
        ((ActivitySearchBinding) activity.binding).iconSearch.setVisibility(View.VISIBLE);
    }
}
