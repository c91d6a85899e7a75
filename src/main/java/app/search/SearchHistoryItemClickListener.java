/*
 * Repeats a past search when a history row is tapped: the history entry at the tapped position is
 * put into the search box, and filterMusic is then called with 1.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

public class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

  public final SearchActivity activity;

  public SearchHistoryItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ((ActivitySearchBinding) activity.binding).etSearch.setText(activity.searchHistory.get(position));
    activity.filterMusic(1);
  }
}
