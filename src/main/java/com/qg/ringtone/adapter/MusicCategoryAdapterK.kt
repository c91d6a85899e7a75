/*
 * Binds each MusicCategoryItem to a row showing its icon, its name and up to maxPreviewCount
 * preview entries, which are inflated into a LinearLayout. Every preview gets a
 * MusicBeanClickListener built from this adapter, the item and the preview's index. The more
 * button gets a MusicCategoryClickListener built from this adapter and the item. Passing the
 * adapter gives those listeners access to its fields, such as selectedMusicId.
 */
package com.qg.ringtone.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder
import com.qg.qmmfgqbfq.bean.MusicCategory.MusicCategoryItem
import app.ui.click.MusicBeanClickListener
import app.ui.click.MusicCategoryClickListener
import app.util.AppUtils

class MusicCategoryAdapterK(val categories: List<MusicCategoryItem>) :
    BaseQuickAdapter<MusicCategoryItem, BaseViewHolder>(R.layout.item_category, categories) {

    /**
     * Caps how many songs each category row previews.
     */
    val maxPreviewCount = 3
    var selectedMusicId: String = ""

    override fun convert(helper: BaseViewHolder, item: Any) {
        val categoryItem = item as MusicCategoryItem

        // 设置分类图标和名称
        helper.getView<ImageView>(R.id.iv_category).setImageResource(categoryItem.iconResId)
        helper.getView<TextView>(R.id.tv_category_name).text = categoryItem.categoryName

        // 处理音乐预览列表
        val llPreviewItems = helper.getView<LinearLayout>(R.id.ll_preview_items)
        // Shows at most maxPreviewCount songs. For example, 5 beans show 3, 2 beans show 2, and an
        // empty list shows no previews, so the loop below never indexes past musicBeans.
        val previewCount = if (categoryItem.musicBeans.size > maxPreviewCount) {
            maxPreviewCount
        } else {
            categoryItem.musicBeans.size
        }

        // 清除之前的动态添加的视图
        llPreviewItems.removeAllViews()

        // 添加预览项
        for (i in 0 until previewCount) {
            // Inflating against llPreviewItems with attachToRoot false lets the parent supply
            // LinearLayout.LayoutParams, which the cast below needs. Previews from an earlier
            // binding were cleared above, so recycled rows do not accumulate them.
            val previewView = LayoutInflater.from(context).inflate(
                R.layout.item_category_preview,
                llPreviewItems,
                false
            )

            // 设置标题和ID
            val tvTitle = previewView.findViewById<TextView>(R.id.tv_title)
            val tvId = previewView.findViewById<TextView>(R.id.tv_id)

            tvTitle.text = categoryItem.musicBeans[i].muTitle
            tvId.text = categoryItem.musicBeans[i].id

            // 设置布局参数
            val layoutParams = previewView.layoutParams as LinearLayout.LayoutParams
            // The 4dp gap is converted to pixels so the spacing scales with screen density.
            layoutParams.topMargin = AppUtils.dpToPx(context, 4f)
            previewView.layoutParams = layoutParams

            // 设置点击事件
            previewView.setOnClickListener(MusicBeanClickListener(this, categoryItem, i))

            // 将项添加到容器
            llPreviewItems.addView(previewView, layoutParams)
        }

        // 设置更多按钮点击事件
        helper.getView<View>(R.id.fl_more_mark).setOnClickListener(MusicCategoryClickListener(this, categoryItem))
    }

    var onCategoryClick: ((MusicCategoryItem) -> Unit)? = null
}
