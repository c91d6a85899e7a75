/*
 * Turns a tab index into a visible screen: 0 is home, 1 is search, 2 is ring music and 3 is mine,
 * and each screen is created once and cached on the activity. The first screen shown is added
 * directly. Later switches hide the current one and show the target, adding it under its class
 * name if it is not yet added, then record it as currentFragment. Each later change with a known
 * index requests an interstitial ad, at most once per 500 ms across callers sharing AdLoader's
 * lastLoadTime.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.hhjz.adlib.HHADSDK
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.ui.MainActivity
import com.qg.qmmfgqbfq.ui.home.HomeFragment
import com.qg.qmmfgqbfq.ui.local.RingMusicFragment
import com.qg.qmmfgqbfq.ui.mine.MineFragment
import com.qg.qmmfgqbfq.ui.search.SearchActivity
import app.ringtone.data.AdLoader
import app.ringtone.data.InterstitialLoadListener

class TabSwitchObserver(private val activity: MainActivity) : Observer<Any> {
    override fun onChanged(item: Any) {
        // The cast throws if the value is not an Int; an unknown index yields null, and the whole
        // change is then ignored, firstLaunch included.
        val targetFragment: Fragment? = when (item as Int) {
            1 -> {
                if (activity.searchActivity == null) {
                    activity.searchActivity = SearchActivity()
                }

                // Only the search tab raises isLoading; if viewModel is null, nothing is set.
                activity.viewModel?.isLoading?.value = true
                activity.searchActivity
            }

            2 -> {
                if (activity.ringMusicFragment == null) {
                    activity.ringMusicFragment = RingMusicFragment()
                }
                activity.ringMusicFragment
            }

            3 -> {
                if (activity.mineFragment == null) {
                    activity.mineFragment = MineFragment()
                }
                activity.mineFragment
            }

            0 -> {
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                activity.homeFragment
            }

            else -> null
        }

        if (targetFragment != null) {
            val currentFragment = activity.currentFragment
            // Re-selecting the fragment already shown runs no transaction, but still reaches the
            // ad step below.
            if (currentFragment != null && currentFragment !== targetFragment) {
                val transaction = activity.mFragmentManager!!.beginTransaction()
                if (targetFragment.isAdded) {
                    transaction.hide(currentFragment)
                        .show(targetFragment)
                        .commitAllowingStateLoss()
                } else {
                    transaction.hide(currentFragment)
                        .add(
                            R.id.frameLayout,
                            targetFragment,
                            targetFragment::class.java.simpleName
                        )
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = targetFragment
            } else if (currentFragment == null) {
                val transaction = activity.mFragmentManager!!.beginTransaction()
                transaction.add(R.id.frameLayout, targetFragment, targetFragment::class.java.simpleName).commit()
                activity.currentFragment = targetFragment
            }

            // The first handled change skips the ad, since firstLaunch is cleared right after it.
            if (!activity.firstLaunch) {
                val adLoader = AdLoader.getInstance()
                val currentTime = System.currentTimeMillis()
                // 500 毫秒内不重复加载插屏
                if (currentTime - adLoader.lastLoadTime > 500L) {
                    adLoader.lastLoadTime = currentTime
                    // The placement name is the index plus 4, e.g. tab 2 requests cp6.
                    HHADSDK.loadInner(
                        activity,
                        "cp${item + 4}",
                        "首页点击TAB切换展示插屏",
                        InterstitialLoadListener(adLoader, null)
                    )
                }
            }
            activity.firstLaunch = false
        }
    }
}
