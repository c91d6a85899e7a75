/*
 * Shows each RingCategory as its background image and attaches a click listener built from this
 * adapter and the category.
 */
package com.qg.ringtone.adapter

import android.widget.ImageView
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder
import com.qg.qmmfgqbfq.bean.RingCategory
import app.ui.click.RingCategoryClickListener

class RingCategoryAdapterK(categories: List<RingCategory>) :
    BaseQuickAdapter<RingCategory, BaseViewHolder>(R.layout.item_ring_category, categories) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val category = item as RingCategory
        val ivCategoryBg = helper.getView<ImageView>(R.id.iv_category_bg)
        ivCategoryBg.setImageResource(category.bgResourceId)
        // The listener sits on the background image rather than the whole row, so only taps on the
        // image reach it.
        ivCategoryBg.setOnClickListener(RingCategoryClickListener(this, category))
    }

    var onCategoryClick: ((RingCategory) -> Unit)? = null
}
