/*
 * Of the three TextWatcher callbacks, only afterTextChanged acts. Typing text never hides the
 * history again from here.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

/**
 * Clearing the search text brings the history back in place of the results.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * TextWatcher requires these, but nothing is needed before or during a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, but only length 0 acts. Deleting the last character and
        // setting empty text both restore the history, and both result panes are hidden so neither
        // stays over it.
        if (s.length() == 0) {
            ((ActivitySearchBinding) activity.binding).historyLayout.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.binding).resultLayout.setVisibility(View.GONE);
            ((ActivitySearchBinding) activity.binding).noResultLayout.setVisibility(View.GONE);
        }
    }
}
