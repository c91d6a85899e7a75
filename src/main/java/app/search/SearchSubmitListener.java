/*
 * Runs a search when submitted: it hides the history panel, shows an interstitial, filters music
 * and records the typed keyword as the newest history entry. The history is kept both as the
 * activity's list, shared with the adapter, and as a comma-joined saved string.
 */
package app.search;

import android.text.TextUtils;
import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import java.util.ArrayList;

import app.ui.click.TagListAdapter;
import app.ringtone.data.AdLoader;
import app.ringtone.data.MusicRepository;

public final class SearchSubmitListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ((ActivitySearchBinding) activity.binding).historyLayout.setVisibility(View.GONE);//结束编辑后 隐藏
        AdLoader.getInstance().showInterstitial(activity.requireContext(), 10,"搜索音乐插屏",null);
        activity.filterMusic(1);
        String keyword = ((ActivitySearchBinding) activity.binding).etSearch.getText().toString();
        // Comma-joined history to be stored
        StringBuilder historyText = new StringBuilder();
        // Becomes true if the keyword matches any entry; the loop checks every entry and does not
        // stop early.
        boolean exist = false;
        // With no history yet, a new list is created, so the keyword becomes its first entry.
        if(activity.searchHistory == null){
            activity.searchHistory = new ArrayList<>();
        } else {
            for(int i=0;i<activity.searchHistory.size();i++){
                if(activity.searchHistory.get(i).equals(keyword)){
                    exist = true;
                }
            }
        }
        // An empty keyword is not kept in the history.
        if(!exist && !TextUtils.isEmpty(keyword)){
            // New keywords go to the front; for example, with [jazz] and the keyword rock the list
            // becomes [rock, jazz] and the saved text is rock,jazz.
            activity.searchHistory.add(0, keyword);
            for(int i=0;i<activity.searchHistory.size();i++){
                // A comma goes before every entry except the first, decided by whether the builder
                // is still empty.
                if(!TextUtils.isEmpty(historyText.toString())){
                    historyText.append(",");
                }
                historyText.append(activity.searchHistory.get(i));
            }
            MusicRepository.saveSearchHistory(activity.requireContext(), historyText.toString());
            TagListAdapter historyAdapter = activity.historyAdapter;
            historyAdapter.items = activity.searchHistory;
            historyAdapter.notifyDataSetChanged();
            ((ActivitySearchBinding) activity.binding).emptyHistory.setVisibility(View.GONE);
        }
    }
}
