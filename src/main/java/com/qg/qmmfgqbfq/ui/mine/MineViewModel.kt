/*
 * Holds the Mine page's state: pageState, which MineFragment observes through MineMenuObserver,
 * and six ActionHolder fields, each wrapping a click action that is handed this model.
 */
package com.qg.qmmfgqbfq.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.binding.ActionHolder
import app.callbacks.mine.SuggestionClickAction
import app.callbacks.mine.UserAgreementClickAction
import app.callbacks.mine.PrivacyPolicyClickAction
import app.callbacks.mine.PrivacySettingClickAction
import app.callbacks.mine.CheckUpdateClickAction
import app.callbacks.mine.ContactUsClickAction
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Takes the Application because MvvmFragment.obtainViewModel builds it through ViewModelProvider's
 * default factory, which needs this constructor.
 */
class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The menu item last tapped, as the codes MineMenuObserver reads.
     */
    val pageState = MutableLiveData<Int>()

    val suggestionClick = ActionHolder<Any>(SuggestionClickAction(this))
    val userAgreementClick = ActionHolder<Any>(UserAgreementClickAction(this))
    val privacyPolicyClick = ActionHolder<Any>(PrivacyPolicyClickAction(this))
    val privacySettingClick = ActionHolder<Any>(PrivacySettingClickAction(this))
    val checkUpdateClick = ActionHolder<Any>(CheckUpdateClickAction(this))
    val contactUsClick = ActionHolder<Any>(ContactUsClickAction(this))
}
