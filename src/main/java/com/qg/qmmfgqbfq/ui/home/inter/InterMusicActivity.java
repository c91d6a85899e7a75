/*
 * Lists songs for a category chosen elsewhere and opens the player when one is tapped. initView
 * sets up a vertical RecyclerView with a MusicListAdapterK over the musicList field. If the
 * launching Intent carries a category extra, it shows the category as the title and fills
 * musicList from MusicRepository. Tapping back finishes the activity, and an interstitial is
 * requested at the end of initView.
 */
package com.qg.qmmfgqbfq.ui.home.inter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qg.qmmfgqbfq.R;
import com.qg.ringtone.adapter.MusicListAdapterK;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.databinding.ActivityInterMusicBinding;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import java.util.ArrayList;
import java.util.List;

import app.ringtone.data.AdLoader;
import app.ringtone.data.MusicRepository;

public class InterMusicActivity extends MvvmActivity {

    public String category;

    public static final int DEFAULT_POSITION = 0;
    public List<MusicBean> musicList = new ArrayList<>();
    public MusicListAdapterK musicAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inter_music;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((ActivityInterMusicBinding) binding).recyclerView.setLayoutManager(linearLayoutManager);

        musicAdapter = new MusicListAdapterK(musicList);
        // The selected song and the adapter's list are passed to PlayMusicActivity.start; the
        // callback type expects a return value, so null is returned.
        musicAdapter.onMusicSelected = (music, list) -> {
            PlayMusicActivity.start(this, music, list);
            return null;
        };
        ((ActivityInterMusicBinding) binding).recyclerView.setAdapter(musicAdapter);

        Intent intent = getIntent();
        // Without a category extra the title stays as laid out and musicList stays empty. The
        // category only sets the title, because getMusicList receives just this context.
        if (intent != null && intent.getSerializableExtra("category") != null) {
            category = intent.getStringExtra("category");
            // 设置标题
            ((ActivityInterMusicBinding) binding).tvTitle.setText(category);
            musicList.clear();
            musicList.addAll(MusicRepository.getMusicList(this));
        }
        // 返回上级界面
        ((ActivityInterMusicBinding) binding).backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 插屏广告(热门音乐榜内页展示插屏)
        AdLoader.getInstance().showInterstitial(this, 8, "热门音乐榜内页展示插屏", null);
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return (InterMusicActivityViewModel) obtainViewModel(InterMusicActivityViewModel.class);
    }


}
