/*
 * Holds the screen's state: selectedOption starts at 0, statusText starts unset, and each of the
 * three ActionHolder fields wraps a command action built with this view model.
 */
package com.qg.qmmfgqbfq.ui.teenager

import android.app.Application
import app.base.binding.ActionHolder
import androidx.lifecycle.MutableLiveData
import app.core.main.ui.teenager.FirstCommandAction
import app.core.main.ui.teenager.SecondCommandAction
import app.core.main.ui.teenager.ThirdCommandAction
import com.svkj.basemvvm.base.BaseViewModel

class TeenagerViewModel(application: Application) : BaseViewModel(application) {
    val selectedOption = MutableLiveData(0)
    
    val statusText = MutableLiveData<String>()
    
    @JvmField
    val firstOptionClick = ActionHolder<Any>(FirstCommandAction(this))
    @JvmField
    val secondOptionClick = ActionHolder<Any>(SecondCommandAction(this))
    @JvmField
    val thirdOptionClick = ActionHolder<Any>(ThirdCommandAction(this))

}
