/*
 * Supplies a ViewPager with one page per drawable in imageResIds, inflating layout_imageview for
 * each page and setting its image. The inflated view itself is the key for its page, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.qg.qmmfgqbfq.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.qg.qmmfgqbfq.R;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Page order and count come from this array, so adding a drawable here adds a page.
     */
    public int[] imageResIds = {R.drawable.guide_img1, R.drawable.guide_img2, R.drawable.guide_img3}; // 图片资源数组
    public Context context; // 上下文

    // 构造函数
    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    // 返回图片资源的数量
    @Override
    public int getCount() {
        return imageResIds.length;
    }

    // 判断当前视图是否与对象相对应
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    // 实例化指定位置的视图
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.layout_imageview, container, false);

        // 获取ImageView控件
        ImageView imageView = view.findViewById(R.id.iv_guide);

        // 设置图片资源
        imageView.setImageResource(imageResIds[position]);

        // inflate was called with attachToRoot set to false, so the view has to be added to the
        // container here.
        container.addView(view); // 将视图添加到容器中

        return view;
    }

    // 销毁指定位置的视图
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object); // 将视图从容器中移除
    }
}
