/*
 * Shows ring tones in a ViewPager2 whose pages are the saved ring categories, and opens the player
 * when a tone is picked. initView reads the chosen RingCategory from the "ringItem" extra and sets
 * the title from it. It then loads the category list stored as JSON in shared preferences, builds
 * a RingVpAdapterK over that list and jumps to the page given by the chosen category's id. Swiping
 * is turned off, so the page changes only from code.
 */
package com.qg.qmmfgqbfq.ui.local.ringinner;

import android.content.Intent;
import android.text.TextUtils;

import com.qg.qmmfgqbfq.R;
import com.qg.ringtone.adapter.RingVpAdapterK;
import com.qg.qmmfgqbfq.bean.AudioRingData;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.RingCategory;
import com.qg.qmmfgqbfq.databinding.ActivityInterRingBinding;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.ringtone.data.AdLoader;
import app.ringtone.core.ui.local.ringinner.RingCloseClickListener;

public class InterRingActivity extends MvvmActivity {


    public List<RingCategory> ringCategories = new ArrayList<>();
    public RingVpAdapterK ringAdapter = null;
    public static final int DEFAULT_POSITION = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_inter_ring;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        RingCategory ringCategory = null;
        if (getIntent().getExtras() != null && intent != null) {

            ringCategory = (RingCategory) getIntent().getExtras().get("ringItem");
            ((ActivityInterRingBinding) binding).tvTitle.setText(ringCategory.getName());

            ringCategories.clear();
            // 读取本地保存的铃声分类列表
            String json = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getString("RingCategoryPlayList", null);
            List<RingCategory> savedCategories;
            // An absent or empty string, a parse that returns null, or a null list in the parsed
            // data all end in an empty list. If data is null, the || stops before the assignment
            // and the fallback runs.
            if (TextUtils.isEmpty(json)) {
                savedCategories = new ArrayList<>();
            } else {
                AudioRingData data = AppUtils.fromJson(json, AudioRingData.class);
                if (data == null || (savedCategories = data.list) == null) {
                    savedCategories = new ArrayList<>();
                }
            }
            ringCategories.addAll(savedCategories);
        }
        // Without extras, the adapter is built over an empty list and no page is selected.
        ringAdapter = new RingVpAdapterK(this, ringCategories);

        ringAdapter.onMusicSelected = (music, musicList) -> {
            PlayMusicActivity.start(this, music, musicList);
            return Unit.INSTANCE;
        };
        ((ActivityInterRingBinding) binding).viewPager.setAdapter(ringAdapter);
        ((ActivityInterRingBinding) binding).viewPager.setUserInputEnabled(false);
        // The id is used directly as the page index, so a category with id 2 opens the third page;
        // false makes the pager jump there without a scroll animation.
        if (ringCategory != null) {
            // Only once the pager has its adapter does it take a current item.
            ((ActivityInterRingBinding) binding).viewPager.setCurrentItem(ringCategory.getId(), false);
        }

        ((ActivityInterRingBinding) binding).backView.setOnClickListener(new RingCloseClickListener(this));

        AdLoader.getInstance().showInterstitial(this, 11, "铃声每个模块进入插屏", null);
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return (InterRingActivityViewModel) obtainViewModel(InterRingActivityViewModel.class);
    }

}
