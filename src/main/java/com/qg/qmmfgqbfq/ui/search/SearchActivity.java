/*
 * A search screen, built as an MvvmFragment, that keeps a search history and filters local and
 * downloaded music by title. initView reads the comma-separated history from SharedPreferences,
 * wires the history tags, the result list and the click and text listeners, and loads a banner ad.
 * initListener observes searchType on SearchActivityViewModel. A value of 1, 2 or 3 runs
 * filterMusic, which rebuilds the results for that source from the current query text and switches
 * the no-result, history and result layouts and the tab selection.
 */
package com.qg.qmmfgqbfq.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qg.qmmfgqbfq.BR;
import com.qg.qmmfgqbfq.R;
import com.qg.ringtone.adapter.MusicListAdapter;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.MainViewModel;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.ui.click.TagListAdapter;
import app.dialog.click.UpdateDialog;
import app.search.ClearHistoryClickListener;
import app.search.SearchAdapterListener;
import app.search.SearchHideResultsListener;
import app.search.SearchHistoryItemClickListener;
import app.search.SearchHistoryObserver;
import app.search.SearchResultItemClickListener;
import app.search.SearchResultsVisibilityListener;
import app.search.SearchSubmitListener;
import app.search.SearchTextWatcher;
import app.ringtone.data.AdLoader;
import app.ringtone.data.MusicRepository;

public class SearchActivity extends MvvmFragment {
    public UpdateDialog clearHistoryDialog;
    /**
     * Obtained in initView from the activity scope, so it is shared with the hosting activity.
     */
    public MainViewModel mainViewModel=null;
    public TagListAdapter historyAdapter;
    /**
     * Holds the split history entries; it stays null when no history is stored.
     */
    public ArrayList<String> searchHistory;
    public MusicListAdapter musicAdapter;
    /**
     * Initial backing list handed to musicAdapter; filterMusic later replaces the adapter data
     * through setData.
     */
    public ArrayList<MusicBean> songs=new ArrayList<MusicBean>();

    @Override
    public int getBindingVariable() {
        return BR.activity;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Cast to SearchActivityViewModel because initListener casts viewModel back to that type
        // to reach searchType.
        return (SearchActivityViewModel) obtainViewModel(SearchActivityViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        ((ActivitySearchBinding) binding).btnSearch.setOnClickListener(new SearchSubmitListener(this));
        ((SearchActivityViewModel) viewModel).searchType.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 1: 全部, 2: 本地, 3: 下载
                switch (type) {
                    case 1:
                        filterMusic(1);
                        break;
                    case 2:
                        filterMusic(2);
                        break;
                    case 3:
                        filterMusic(3);
                        break;
                }
            }
        });
    }

    @Override
    public void initView(View view) {

        // Scoped to requireActivity(), so this fragment gets the same MainViewModel instance as
        // the activity. Its isLoading changes go to SearchHistoryObserver for this fragment's view
        // lifecycle.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.isLoading.observe(getViewLifecycleOwner(),new SearchHistoryObserver(this));

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // History is stored as one comma-separated string under SearchHistory; null or empty means
        // no history.
        String searchHis=sharedPreferences.getString("SearchHistory",null);
        if(!TextUtils.isEmpty(searchHis)){
            // split drops trailing empty strings, so a stored "rock,jazz," gives the two entries
            // rock and jazz. Copying into a new ArrayList makes the list growable, unlike the
            // fixed-size Arrays.asList view.
            searchHistory= new ArrayList<>(Arrays.asList(searchHis.split(",")));
            ((ActivitySearchBinding) binding).historyLayout.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) binding).emptyHistory.setVisibility(View.GONE);
        }else {
            ((ActivitySearchBinding) binding).historyLayout.setVisibility(View.GONE);
            ((ActivitySearchBinding) binding).emptyHistory.setVisibility(View.VISIBLE);
        }

        // Receives searchHistory as it stands, which is null when nothing was stored.
        historyAdapter=new TagListAdapter(requireContext(),searchHistory);
        ((ActivitySearchBinding) binding).historyList.setAdapter(historyAdapter);
        ((ActivitySearchBinding) binding).historyList.setOnItemClickListener(new SearchHistoryItemClickListener(this));

        ((ActivitySearchBinding) binding).rvResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        musicAdapter=new MusicListAdapter(songs);
        ((ActivitySearchBinding) binding).rvResults.setAdapter(musicAdapter);


        ((ActivitySearchBinding) binding).etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Click handlers are assigned as adapter fields, and both get this fragment.
        musicAdapter.onItemClickListener = new SearchResultItemClickListener(this);
        musicAdapter.onItemChildClickListener = new SearchAdapterListener(this);
        ((ActivitySearchBinding) binding).hideResults.setOnClickListener(new SearchHideResultsListener(this));
        ((ActivitySearchBinding) binding).clearHistory.setOnClickListener(new ClearHistoryClickListener(this));
        ((ActivitySearchBinding) binding).showResults.setOnClickListener(new SearchResultsVisibilityListener(this));

        AdLoader.getInstance().loadBanner(requireContext(), ((ActivitySearchBinding) binding).adContainer, 2, "搜索页面底部信息流", null);
    }

    /**
     * The types match the tabs: 1 merges local and downloaded music, 2 uses local only, 3 uses
     * downloaded only. Only titles are matched, case-insensitively, against the trimmed search
     * text. An empty query gives an empty result list, not every song.
     */
    public final void filterMusic(Integer type) {
        String query = ((ActivitySearchBinding) binding).etSearch.getText().toString().trim();
        List<MusicBean> datum = null;
        if (type.intValue() == 1) {
            // 使用 Context 拿数据
            Context context = requireContext();

            // 提前声明两个列表
            List<MusicBean> localMusic = MusicRepository.getLocalMusic(context);
            List<MusicBean> downloadMusic = MusicRepository.getDownloadedMusic(context);

            // 使用Set来确保没有重复的歌曲
            datum = new ArrayList<>();

            // 先使用 HashSet 防止重复的问题
            HashSet<String> musicSet = new HashSet<>();

            // 将本地音乐添加到合并列表
            for (MusicBean music : localMusic) {
                // Songs are deduplicated by id, and local songs go in first, so a song in both
                // lists keeps its local entry. For example, local ids a, b and downloaded ids b, c
                // give a, b (local), c.
                if (!musicSet.contains(music.getId())) {
                    datum.add(music);
                    musicSet.add(music.getId()); // 记录已添加的音乐
                }
            }

            // 将下载音乐添加到合并列表
            for (MusicBean music : downloadMusic) {
                if (!musicSet.contains(music.getId())) {
                    datum.add(music);
                    musicSet.add(music.getId()); // 记录已添加的音乐
                }
            }

            // 现在，`datum` 已经包含了本地音乐和下载音乐的合并列表
        } else if (type.intValue() == 2) {
            datum = MusicRepository.getLocalMusic(requireContext());
        } else if (type.intValue() == 3) {
            datum = MusicRepository.getDownloadedMusic(requireContext());
        }
        ArrayList<MusicBean> filteredMusic = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            for (MusicBean music : datum) {
                String musicName = music.getMuTitle();
                // Null titles are skipped. Both sides are lowercased, so the query "love" matches
                // the title "Lovely Day".
                if (musicName != null && musicName.toLowerCase().contains(query.toLowerCase())) {
                    filteredMusic.add(music);
                }
            }
        }

        // Only the All tab shows the no-result layout. On the Local or Download tab an empty match
        // still shows the result layout, with an empty list.
        if (filteredMusic.isEmpty() && type.intValue() == 1) {
            ((ActivitySearchBinding) binding).noResultLayout.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) binding).resultLayout.setVisibility(View.GONE);
        } else {
            ((ActivitySearchBinding) binding).noResultLayout.setVisibility(View.GONE);
            ((ActivitySearchBinding) binding).historyLayout.setVisibility(View.GONE);
            ((ActivitySearchBinding) binding).resultLayout.setVisibility(View.VISIBLE);

            // Exactly one tab is marked selected, matching the type being shown.
            if (type.intValue() == 1) {
                ((ActivitySearchBinding) binding).tabAll.setSelected(true);
                ((ActivitySearchBinding) binding).tabLocal.setSelected(false);
                ((ActivitySearchBinding) binding).tabDownload.setSelected(false);
            } else if (type.intValue() == 2) {
                ((ActivitySearchBinding) binding).tabAll.setSelected(false);
                ((ActivitySearchBinding) binding).tabLocal.setSelected(true);
                ((ActivitySearchBinding) binding).tabDownload.setSelected(false);
            } else if (type.intValue() == 3) {
                ((ActivitySearchBinding) binding).tabAll.setSelected(false);
                ((ActivitySearchBinding) binding).tabLocal.setSelected(false);
                ((ActivitySearchBinding) binding).tabDownload.setSelected(true);
            }
        }

        // Runs on every path, so an empty query or no match clears the shown results;
        // notifyDataSetChanged redraws all rows.
        musicAdapter.setData(filteredMusic);
        musicAdapter.notifyDataSetChanged();
    }

}
