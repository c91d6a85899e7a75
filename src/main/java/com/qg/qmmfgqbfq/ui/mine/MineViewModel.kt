package com.qg.qmmfgqbfq.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.binding.ActionHolder
import app.callbacks.mine.MineState1Callback
import app.callbacks.mine.MineState2Callback
import app.callbacks.mine.MineState3Callback
import app.callbacks.mine.MineState4Callback
import app.callbacks.mine.MineState5Callback
import app.callbacks.mine.MineState6Callback
import com.svkj.basemvvm.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The menu item last tapped, as the codes MineMenuObserver reads.
     */
    val pageState = MutableLiveData<Int>()

    val suggestionClick = ActionHolder<Any>(MineState1Callback(this))
    val userAgreementClick = ActionHolder<Any>(MineState2Callback(this))
    val privacyPolicyClick = ActionHolder<Any>(MineState3Callback(this))
    val privacySettingClick = ActionHolder<Any>(MineState4Callback(this))
    val checkUpdateClick = ActionHolder<Any>(MineState5Callback(this))
    val contactUsClick = ActionHolder<Any>(MineState6Callback(this))
}
