/*
 * Resets the search screen when the observed value is TRUE: it clears the query and results, shows
 * the history panel, reloads the saved history and hides the result and no-result panels. The
 * history is a single comma-joined string, as SearchSubmitListener builds it, split into a list
 * shared by the activity and the history adapter.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class SearchHistoryObserver implements Observer {

    public final SearchActivity activity;

    public SearchHistoryObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isLoading = (Boolean) o;
        // Boolean.TRUE.equals treats null as false instead of failing on unboxing.
        if(Boolean.TRUE.equals(isLoading)){
            ((ActivitySearchBinding) activity.binding).etSearch.setText("");
            activity.songs.clear();
            activity.musicAdapter.setData(null);
            ((ActivitySearchBinding) activity.binding).historyLayout.setVisibility(View.VISIBLE);
            String history = activity.requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("SearchHistory", null);
            if(!TextUtils.isEmpty(history)){
                // For example, "rock,jazz" gives two entries, rock and jazz.
                String[] split = history.split(",");
                // Wrapped in an ArrayList because Arrays.asList is fixed-size and
                // SearchSubmitListener later inserts at index 0.
                activity.searchHistory = new ArrayList<>(Arrays.asList(split));//转list
                //设置搜索历史
                activity.historyAdapter.items = activity.searchHistory;
                activity.historyAdapter.notifyDataSetChanged();
                ((ActivitySearchBinding) activity.binding).emptyHistory.setVisibility(View.GONE);
            } else {
                ((ActivitySearchBinding) activity.binding).emptyHistory.setVisibility(View.VISIBLE);
            }
            ((ActivitySearchBinding) activity.binding).resultLayout.setVisibility(View.GONE);
            ((ActivitySearchBinding) activity.binding).noResultLayout.setVisibility(View.GONE);
        }
    }
}
