/*
 * Fills the home fragment's category list when a category request succeeds, and logs failures.
 * onSuccess acts only when data is a MusicCategory. It sets a vertical LinearLayoutManager, wraps
 * the detailed categories in a MusicCategoryAdapterK, stores that adapter on the fragment and
 * attaches it to the RecyclerView. Clicking a category saves its songs through MusicRepository and
 * then opens InterMusicActivity, passing the category name as the category extra.
 */
package app.callbacks.home

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.HomeCategoryListener
import app.ringtone.data.MusicRepository
import com.qg.ringtone.adapter.MusicCategoryAdapterK
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.bean.MusicCategory
import com.qg.qmmfgqbfq.ui.home.HomeFragment
import com.qg.qmmfgqbfq.ui.home.inter.InterMusicActivity

/**
 * 首页分类音乐获取 Callback
 * 成功后将分类数据填充到 RecyclerView Adapter 中展示
 */
class HomeCategoryCallback(private val fragment: HomeFragment) : HomeCategoryListener {

    /**
     * Failures only reach the debug log; the list shown on screen is left as it was.
     */
    override fun onError(tag: String?, errorCode: String?, errorMsg: String?) {
        Log.d("zyz", "onError: $tag $errorCode")
    }

    override fun onSuccess(data: Any?) {
        fragment.apply {
            // Any other data type, including null, matches no branch and changes nothing.
            when (data) {
                is MusicCategory -> {
                    val listAll = data.getDetailCategory()

                    // 按 ID 去重音乐
                    run {
                        // LinkedHashMap keeps first-seen order, so on duplicate IDs the first
                        // category's bean wins; categories with IDs a,b and b,c give a,b,c.
                        val map = LinkedHashMap<String, MusicBean>()
                        for (cat in listAll) {
                            for (musicBean in cat.musicBeans) {
                                if (!map.containsKey(musicBean.id)) {
                                    map[musicBean.id] = musicBean
                                }
                            }
                        }
                        map.values.toList()
                    }

                    // 分类列表
                    val recyclerView = binding.horizontalRecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false
                    )

                    // Inside the click lambda the songs are saved before startActivity is called,
                    // so saving has finished by the time the activity is started.
                    val adapter = MusicCategoryAdapterK(data.getDetailCategory()).apply {
                        // 点击分类：保存该分类的音乐后打开分类音乐页
                        onCategoryClick = { item: MusicCategory.MusicCategoryItem ->
                            val context = requireContext()
                            MusicRepository.saveCategoryMusic(context, item.musicBeans)
                            context.startActivity(
                                Intent(context, InterMusicActivity::class.java)
                                    .putExtra("category", item.categoryName)
                            )
                        }
                    }
                    fragment.categoryAdapter = adapter
                    binding.horizontalRecyclerView.adapter = adapter
                }
            }
        }
    }
}
