/*
 * Holds the main screen's state for MainActivity: selectedTab, which starts at
 * MainActivity.TAG_MAIN and drives tab switching, a loading flag, and four ActionHolders. Each
 * ActionHolder wraps one tab-select action that is given this view model.
 */
package com.qg.qmmfgqbfq.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.binding.ActionHolder
import app.callbacks.SelectHomeTabAction
import app.callbacks.SelectMineTabAction
import app.callbacks.SelectRingTabAction
import app.callbacks.SelectSearchTabAction
import com.qg.qmmfgqbfq.bean.MusicBean
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Exposed as a plain public field instead of a Kotlin property getter.
     */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val selectedTab = MutableLiveData(MainActivity.TAG_MAIN)

    val loadRecommendData = ActionHolder<Any>(SelectHomeTabAction(this))
    val loadRingData = ActionHolder<Any>(SelectRingTabAction(this))
    val loadSearchData = ActionHolder<Any>(SelectSearchTabAction(this))
    val loadMineData = ActionHolder<Any>(SelectMineTabAction(this))
    /**
     * 音乐列表回调
     */
    interface MusicListCallback {
        fun onResult(musics: List<MusicBean>)
    }
}
