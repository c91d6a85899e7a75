/*
 * Hosts the main screen: a tabbed set of pages plus a bottom player bar that mirrors what the
 * player service is doing. initView registers for EventBus events and for the player's broadcasts,
 * starts PlayerService, and requests the first page of every ring category, with one shared list
 * and counter across all categories. The view model's selectedTab LiveData drives tab switching
 * and visibility through two observers. Broadcasts go through PlayerReceiver to onMusicPlaying,
 * onMusicPaused and showCurrentMusic. These update the spinning cover, the play button and,
 * through syncListSelection, the highlighted row in the home, ring and search lists.
 */
package com.qg.qmmfgqbfq.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.image.RoundedCornersTransform
import app.util.AppUtils
import app.callbacks.LayoutAdjustRunnable
import app.callbacks.MergeMusicCallback
import app.callbacks.MusicPageLoadCallback
import app.callbacks.PlayToggleClickListener
import app.callbacks.TabSwitchObserver
import app.callbacks.TabVisibilityObserver
import app.ringtone.data.AdLoader
import app.ringtone.data.RingCategories
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.bean.EB_ClickEvent
import com.qg.qmmfgqbfq.bean.HotSetUpToFront
import com.qg.qmmfgqbfq.bean.MusicBean
import com.qg.qmmfgqbfq.bean.RingCategory
import com.qg.qmmfgqbfq.databinding.ActivityMainBinding
import com.qg.qmmfgqbfq.service.PlayerService
import com.qg.qmmfgqbfq.ui.home.HomeFragment
import com.qg.qmmfgqbfq.ui.local.RingMusicFragment
import com.qg.qmmfgqbfq.ui.mine.MineFragment
import com.qg.qmmfgqbfq.ui.search.SearchActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {
    /**
     * The page references are set outside this class; syncListSelection skips any that are still
     * null.
     */
    var homeFragment: HomeFragment? = null
    var ringMusicFragment: RingMusicFragment? = null
    var mineFragment: MineFragment? = null
    var searchActivity: SearchActivity? = null
    var currentFragment: Fragment? = null
    var firstLaunch = true
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    var lastBackPressTime: Long = 0
    //当前播放的音乐
    var currentMusic: MusicBean? = null
    var lastTouchX = 0
    var lastTouchY = 0
    /**
     * Starts true, so a playing broadcast that arrives before any new-song broadcast does not
     * start the cover spin; showCurrentMusic sets it false first.
     */
    var isPlaying = true
    var rotateAnimation: RotateAnimation? = null
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    var playerReceiver: PlayerReceiver? = null


    override fun initView() {
        // Paired with the unregister in onDestroy; without it the @Subscribe methods below never
        // receive events.
        EventBus.getDefault().register(this)
        println("onCreate=============")
        // Posting queues the runnable on the view's message queue, so it runs after the view is
        // attached and can lay out.
        binding.playerLayout.post(LayoutAdjustRunnable(this))
        val filter = IntentFilter()
        filter.addAction("MUSIC_AUTO_PLAYING")
        filter.addAction("MUSIC_AUTO_PAUSE")
        filter.addAction("MUSIC_AUTO_PLAY_ERROR")
        filter.addAction("MUSIC_AUTO_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PLAY_NEW")
        filter.addAction("MUSIC_AUTO_MUSIC_COLLECT")
        filter.addAction("MUSIC_CONTROL_ABOUT")
        filter.addAction("MUSIC_CONTROL_PAUSE")
        playerReceiver = PlayerReceiver()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions to the receiver.
        ContextCompat.registerReceiver(this, playerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The bar stays hidden until showCurrentMusic makes it visible for a song.
        binding.playerBar.setVisibility(View.GONE)

        // 初始化 FragmentManager
        mFragmentManager = supportFragmentManager
        //关联播放服务
        val intent = Intent(this, PlayerService::class.java)
        // Started, not bound, so the service's lifetime is not tied to this activity's binding.
        startService(intent)
        //设置隐私
        val editor = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit()
        editor.putBoolean("agree", true)
        // commit writes synchronously, so the flag is stored before loading goes on.
        editor.commit()


        // 加载全部音乐数据
        val ringCategories: List<RingCategory> = RingCategories.buildRingCategories()
        // 各分类加载到的歌曲合并到这里
        val allMusic = ArrayList<MusicBean>()
        // Every category's MergeMusicCallback gets the same allMusic list, the same loadedCount
        // and this total.
        val categoryTotal = ringCategories.size
        val loadedCount = AtomicInteger()
        for (category in ringCategories) {
            val categoryID = category.id
            //合并的回调
            val mergeMusicCallback = MergeMusicCallback(
                allMusic,
                loadedCount,
                categoryTotal,
                this
            )
            // 每个分类从第一页开始加载
            val pageMusicList = ArrayList<MusicBean>()
            // Each category has its own page list, page counter and finished flag; the counter
            // starts at 1 to match the page number requested below.
            val pageNo = AtomicInteger(1)
            val loadFinished = AtomicBoolean()
            AppUtils.requestMusicList(
                categoryID,
                1,
                MusicPageLoadCallback(pageMusicList, pageNo, loadFinished, mergeMusicCallback, categoryID)
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        return obtainViewModel(MainViewModel::class.java)
    }
    override fun initListener() {
        // selectedTab is also observed in initObserver, so both TabSwitchObserver and
        // TabVisibilityObserver run on every tab change.
        viewModel.selectedTab.observe(
            this,
            TabSwitchObserver(this)
        )
        binding.playButton.setOnClickListener(
            PlayToggleClickListener(this)
        )
    }

    override fun initObserver() {
        viewModel.selectedTab.observe(this,TabVisibilityObserver(this))
    }


    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // After popping a page, the tab resets to TAG_MAIN, so both observers move the screen
            // back to the home tab.
            viewModel.selectedTab.value = TAG_MAIN
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Runs after super.onDestroy; the null check covers a destroy before initView registered
        // the receiver.
        if (playerReceiver != null) unregisterReceiver(playerReceiver)

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // Both flags must be set; a click event without clickFromAdd is ignored.
        if (event.clickEvent && event.clickFromAdd) {
            handleClickEvent()
        }
    }
    // A click that came from adding a ring list opens the mine tab, where the lists show.
    fun handleClickEvent() {
        viewModel.selectedTab.value = 3
    }

    //热启动回到前台
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront) {
        AdLoader.getInstance().showInterstitial(this,2,"首页热启动展示插屏",null)
    }

    // 两秒内连按两次返回键退出应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With a page on the back stack, back goes on to onBackPressed, which pops it.
        if (keyCode == KeyEvent.KEYCODE_BACK && supportFragmentManager.backStackEntryCount == 0) {
            // With lastBackPressTime 0, a press at 10000 ms gives a gap over 2000, stores 10000,
            // shows the toast and consumes the key. A second press at 11500 gives a gap of 1500,
            // so the app finishes and exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                lastBackPressTime = System.currentTimeMillis()
                AppUtils.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            // Ends the whole process right after finish, rather than leaving it to the system.
            System.exit(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return the newest one.
        setIntent(intent)
    }
    /**
     * 权限申请回调
     * @param requestCode 请求码
     * @param permissions 权限列表
     * @param grantResults 成功列表
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("lzy","onRequestPermissionsResult: $requestCode")
        // Codes 10001, 200 and 100 only show a toast on refusal; code 500 also drives the home
        // page. Each check looks only at the first grant result.
        when (requestCode) {
            10001
                -> if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show()
                }
            500 -> {
                // The explanation banner closes once the answer comes back, granted or refused.
                homeFragment?.permissionDialog?.dialog?.dismiss()
                if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show()
                } else {
                    // 本地音乐回调
                    AdLoader.getInstance().showInterstitial(this,9,"本地音乐开启权限后插屏",null)
                    // Loads local music only on the granted path, right after the interstitial
                    // request.
                    homeFragment?.loadLocalMusic(true)
                }
            }
            200
                -> if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试",Toast.LENGTH_SHORT).show()
                }
            100
                -> if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试",Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * Callback from AppStartPrivacyBuilder when the user agrees; it requests the cold-start
     * interstitial.
     */
    override fun agree() {
        // 冷启动
        AdLoader.getInstance().showInterstitial(this,3,"首页冷启动展示插屏",null)
    }

    override fun disagree() {
    }
    /**
     * Inner, so it can write currentMusic and call the activity's player-bar methods.
     */
    inner class PlayerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { // 音乐相关
            val action = intent.action
            Log.d("zyz", "onReceive: $action")
            // Each action is matched by exact string equality; an action with no matching branch
            // changes nothing.
            if ("MUSIC_AUTO_PLAYING" == action) {
                intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_PROGRESS")
                intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_DURATION")
                onMusicPlaying()
            } else if ("MUSIC_CONTROL_PAUSE" == action) {
                onMusicPaused()
                Log.e("Main", "onReceive: pause")
            } else if ("MUSIC_AUTO_PLAY_ERROR" == action) {
                // A missing or empty message shows no toast.
                val errorMessage =
                    intent.extras!!["MUSIC_PARAMS_ERROR_MESSAGE"] as String?
                if (!TextUtils.isEmpty(errorMessage)) {
                    AppUtils.showToast(context, errorMessage as String)
                }
            } else if ("MUSIC_AUTO_PLAY_NEW" == action) {
                // MUSIC_AUTO_PLAY_NEW and MUSIC_CONTROL_PLAY_NEW are handled the same way: store
                // the song from the extras and redraw the bar.
                currentMusic =
                    intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as MusicBean?
                showCurrentMusic()
            } else if ("MUSIC_CONTROL_PLAY_NEW" == action) {
                currentMusic =
                    intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as MusicBean?
                showCurrentMusic()
            } else if ("MUSIC_AUTO_MUSIC_COLLECT" == action && currentMusic != null) {
                val collectedMusic =
                    intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as MusicBean?
                currentMusic!!.isLike = collectedMusic!!.isLike
            }
        }
    }

    fun onMusicPaused() {
        // The spin is cancelled only on a change from playing, so repeated pause broadcasts do
        // nothing more.
        if (isPlaying) {
            rotateAnimation?.cancel()
        }
        isPlaying = false
        // The play button is selected while paused and unselected while playing.
        binding.playButton.isSelected = true
        // Clears the highlighted row in every list while paused.
        syncListSelection(false)
        Log.e("Main", "playMusic: close")
    }

    fun onMusicPlaying() {
        if (binding.playerLayout.getVisibility() == View.GONE) {
            binding.playerLayout.setVisibility(View.VISIBLE)
        }
        // A new animation is built only on a change from not playing, so repeated playing
        // broadcasts do not restart the spin.
        if (!isPlaying) {
            // Rotates about the view's centre from 0 to 36000 degrees, which is 100 full turns.
            // Since 36000 is a multiple of 360, each repeat starts again at 0 without a visible
            // jump.
            rotateAnimation = RotateAnimation(
                0f, 360000 / 10f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation!!.fillAfter = true
            rotateAnimation!!.duration = 1000L * 60L * 5//五分钟转一百圈
            rotateAnimation!!.repeatCount = Animation.INFINITE
            binding.musicCover.startAnimation(rotateAnimation)
        }
        isPlaying = true
        binding.playButton.isSelected = false
        Log.e("Main", "playMusic: open")
    }
    fun showCurrentMusic() {
        // Stops the spin, to be restarted by the next playing broadcast for the new song.
        rotateAnimation?.cancel()
        // Setting this false makes the next playing broadcast build a new spin for the new song.
        isPlaying = false
        if (currentMusic != null) {
            if (!TextUtils.isEmpty(currentMusic!!.muTitle)) {
                binding.musicTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A marquee only scrolls while its TextView has focus.
                binding.musicTitle.requestFocus()
                val signerAndTitle = currentMusic!!.muTitle + "-" + currentMusic!!.signer
                // For example, "Song-Artist" has 11 characters, so the width of its first seven,
                // "Song-Ar", becomes the maximum width and the rest scrolls in the marquee.
                if (signerAndTitle.length > 7) {
                    val pre = signerAndTitle.substring(0, 7)
                    val maxWidth = binding.musicTitle.paint
                        .measureText(pre)
                    binding.musicTitle.setMaxWidth(maxWidth.toInt())
                    binding.musicTitle.text = signerAndTitle
                } else {
                    binding.musicTitle.text = signerAndTitle
                }
            }
            if (!TextUtils.isEmpty(currentMusic!!.muImg)) {
                // Disk caching is off for covers. The same image is used as placeholder and on
                // error, and the cover is center-cropped with rounded corners.
                Glide.with(this).load(currentMusic!!.muImg)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.xinbeijinghtms)
                            .error(R.mipmap.xinbeijinghtms)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(RoundedCornersTransform())
                    )
                    .into(binding.musicCover)
            } else {
                binding.musicCover.setImageResource(R.mipmap.xinbeijinghtms)
            }
            // Selection is synced only when a song is known; otherwise the highlighted rows are
            // left as they are.
            syncListSelection(true)
        }
        // The bar becomes visible even when currentMusic is null.
        binding.playerBar.setVisibility(View.VISIBLE)
    }
    /**
     * 同步所有列表的选中状态
     * @param select true=选中当前歌曲，false=取消所有选中
     */
    fun syncListSelection(select: Boolean) {
        // ==========================================
        // 1. 同步 首页的列表
        // ==========================================
        val currentSong = currentMusic
        // With no current song, nothing changes in any list, even when select is false.
        if (currentSong != null) {
            val homeFrag = homeFragment
            if (homeFrag != null) {
                val homeAdapter = homeFrag.musicListAdapterK
                if (select) {
                    // Rows are matched by id and only the first match is selected; if no row
                    // matches, the earlier selection stays.
                    for ((index, music) in homeFrag.localMusicList.withIndex()) {
                        if (music.id == currentSong.id) {
                            homeAdapter.setSelectedPosition(index)
                            break
                        }
                    }
                } else {
                    homeAdapter.setSelectedPosition(-1)
                }
            }
        }
        // ==========================================
        // 2. 同步 铃声页面当前分类的列表
        // ==========================================
        val currentSongForQueue = currentMusic
        if (currentSongForQueue != null) {
            val ringFrag = ringMusicFragment
            if (ringFrag != null) {
                val vpAdapter = ringFrag.ringVpAdapter
                if (vpAdapter != null) {
                    // Only the adapter of the ring page currently selected is synced; adapters of
                    // other pages keep their earlier highlight.
                    val currentFragmentAdapter = vpAdapter.musicAdapters.get(vpAdapter.selectedPosition)
                    if (currentFragmentAdapter != null) {
                        if (select) {
                            for ((index, music) in currentFragmentAdapter.musicList.withIndex()) {
                                if (currentSongForQueue.id == music.id) {
                                    currentFragmentAdapter.setSelectedPosition(index)
                                    break
                                }
                            }
                        } else {
                            currentFragmentAdapter.setSelectedPosition(-1)
                        }
                    }
                }
            }
        }
        // ==========================================
        // 3. 同步 搜索页面的列表
        // ==========================================
        val currentSongForSearch = currentMusic
        if (currentSongForSearch != null) {
            val searchAct = searchActivity
            if (searchAct != null) {
                val searchAdapter = searchAct.musicAdapter
                if (searchAdapter != null) {
                    if (select) {
                        var foundIndex = -1
                        // Same id search as the other lists; foundIndex stays -1 when the song is
                        // not in the results, and the earlier selection is kept.
                        for (i in 0 until searchAct.songs.size) {
                            if (searchAct.songs.get(i).id == currentSongForSearch.id) {
                                foundIndex = i
                                break
                            }
                        }
                        if (foundIndex != -1) {
                            searchAdapter.setSelectedPosition(foundIndex)
                        }
                    } else {
                        searchAdapter.setSelectedPosition(-1)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tab value for the home page; selectedTab starts at it and back navigation resets to it.
         */
        const val TAG_MAIN = 0
    }
}
