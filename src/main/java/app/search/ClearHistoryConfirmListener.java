/*
 * Runs when the clear-history dialog is confirmed: it saves a null history, empties the history
 * adapter and the activity's list, and shows the empty-history view.
 */
package app.search;

import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import app.ui.click.TagListAdapter;
import app.ringtone.data.MusicRepository;
import app.dialog.click.UpdateDialog;

public class ClearHistoryConfirmListener implements UpdateDialog.UpdateCallback {

  public final SearchActivity activity;

  public ClearHistoryConfirmListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String content) {
    MusicRepository.saveSearchHistory(activity.requireContext(), null);
    //清除当前列表记录
    TagListAdapter historyAdapter = activity.historyAdapter;
    historyAdapter.items = null;
    historyAdapter.notifyDataSetChanged();
    // Resetting to null makes SearchSubmitListener start a fresh list on the next search instead
    // of adding to the old entries.
    activity.searchHistory = null;
    activity.historyAdapter.notifyDataSetChanged();
    ((ActivitySearchBinding) activity.binding).emptyHistory.setVisibility(View.VISIBLE);
  }
}
