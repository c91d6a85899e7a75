package app.search;

import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

public final class SearchResultsVisibilityListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchResultsVisibilityListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows results and hides history and the search icon; SearchHideResultsListener makes exactly
     * the reverse three changes.
     */
    @Override
    public final void onClick(View view) {
        ((ActivitySearchBinding) activity.binding).resultLayout.setVisibility(View.VISIBLE);
        ((ActivitySearchBinding) activity.binding).historyLayout.setVisibility(View.GONE);
        ((ActivitySearchBinding) activity.binding).iconSearch.setVisibility(View.GONE);
    }
}
