package app.search;

import android.view.View;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import java.util.ArrayList;

public class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final SearchActivity activity;

  public SearchResultItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Passes the tapped song and the whole result list to the player, then marks that row selected
    // in the adapter.
    PlayMusicActivity.start(activity.requireContext(), activity.musicAdapter.data.get(position), (ArrayList) activity.musicAdapter.data);
    activity.musicAdapter.setSelectedPosition(position);
  }
}
