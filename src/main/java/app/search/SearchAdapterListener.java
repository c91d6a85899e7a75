/*
 * Holds the search activity for the base adapter's item-child callback and overrides no callback
 * method.
 */
package app.search;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

public class SearchAdapterListener implements BaseQuickAdapter.OnItemChildListener {

  public final SearchActivity activity;

  public SearchAdapterListener(SearchActivity activity) {
    this.activity = activity;
  }
}
