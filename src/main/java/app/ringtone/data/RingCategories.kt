/*
 * Builds one RingCategory per fixed name, pairing index i with the drawable named
 * ic_ring_category_i, which is looked up at runtime through the application's resources.
 */
package app.ringtone.data

import com.qg.qmmfgqbfq.MyApplication
import com.qg.qmmfgqbfq.bean.RingCategory

object RingCategories {

    @JvmField
    val RING_CATEGORY_NAMES = listOf("最热", "抖音热歌", "搞笑来电", "古风", "广场舞曲", "欧美日韩", "起床铃", "情侣", "热播影视", "游戏动漫", "粤语")

    @JvmStatic
    fun buildRingCategories(): List<RingCategory> {
        return mutableListOf<RingCategory>().apply {
            // The range 0..10 gives 11 entries, one per name, and getIdentifier returns 0 when no
            // drawable of that name exists.
            for (i in 0..10) {
                val iconResId = MyApplication.getInstance().resources
                    .getIdentifier("ic_ring_category_$i", "drawable", MyApplication.getInstance().packageName)
                val categoryName = RING_CATEGORY_NAMES[i]

                add(RingCategory(i, iconResId, categoryName))
            }
        }
    }
}
