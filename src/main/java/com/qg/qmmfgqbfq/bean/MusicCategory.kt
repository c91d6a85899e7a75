/*
 * Holds three MusicBean lists and turns them into display rows, each pairing a drawable, a label
 * and one list.
 */
package com.qg.qmmfgqbfq.bean

import com.qg.qmmfgqbfq.R

class MusicCategory(
    var douyin: List<MusicBean> = emptyList(),
    var siren: List<MusicBean> = emptyList(),
    var chaoliu: List<MusicBean> = emptyList()
) {

    /**
     * Each call builds a new list in the fixed order douyin, chaoliu, siren. Siren comes third
     * even though it is the second constructor parameter.
     */
    fun getDetailCategory(): MutableList<MusicCategoryItem> {
        val detailCategory = arrayListOf<MusicCategoryItem>()

        detailCategory.add(MusicCategoryItem(R.drawable.rank_douyin_zhuangtai, "巅峰热歌榜", douyin))
        detailCategory.add(MusicCategoryItem(R.drawable.rank_chaoliu_zhuangtai, "潮流尝鲜榜", chaoliu))
        detailCategory.add(MusicCategoryItem(R.drawable.rank_siren_zhuangtai, "私人订制榜", siren))

        return detailCategory
    }

    class MusicCategoryItem(
        var iconResId: Int,
        var categoryName: String,
        var musicBeans: List<MusicBean>
    )
}
