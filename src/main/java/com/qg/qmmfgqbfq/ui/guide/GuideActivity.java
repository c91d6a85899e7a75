/*
 * Shows a swipeable series of guide images in a ViewPager and reveals the start button only on the
 * last page. initView connects the binding's pager to an ImagePagerAdapter and listens for page
 * changes. The adapter's page count decides which page is last, and a click on the start button
 * goes to a GuideNextClickListener built with this activity.
 */
package com.qg.qmmfgqbfq.ui.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.databinding.ActivityGuideBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import app.ringtone.core.ui.guide.GuideNextClickListener;

public class GuideActivity extends MvvmActivity {

    public ViewPager viewPager ;
    public ImagePagerAdapter imagePagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView() {
        // binding comes from the base class and is cast to the binding generated for the
        // activity_guide layout returned by getLayoutId.
        viewPager = ((ActivityGuideBinding) binding).viewPager;
        imagePagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // With three images the last index is 2, so page 2 shows startView and pages 0 and 1
            // hide it.
            @Override
            public void onPageSelected(int position) {
                // 仅在最后一页显示入口按钮
                if (position == imagePagerAdapter.getCount() - 1){
                    ((ActivityGuideBinding) binding).startView.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityGuideBinding) binding).startView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((ActivityGuideBinding) binding).startView.setOnClickListener(new GuideNextClickListener(this));


    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return (GuideActivityViewModel) obtainViewModel(GuideActivityViewModel.class);
    }

}
