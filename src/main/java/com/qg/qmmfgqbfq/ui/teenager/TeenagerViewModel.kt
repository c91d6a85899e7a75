package com.qg.qmmfgqbfq.ui.teenager

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.core.main.ui.teenager.FirstCommandAction
import app.core.main.ui.teenager.SecondCommandAction
import app.core.main.ui.teenager.ThirdCommandAction
import com.svkj.basemvvm.base.BaseViewModel
import m.z.a.c.b.b

class TeenagerViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Because it starts at 0, the observer receives tab 0 as soon as the activity subscribes.
     */
    val tabIndex = MutableLiveData(0)
    
    val statusText = MutableLiveData<String>()
    
    val firstCommand = b<Any>(FirstCommandAction(this))
    val secondCommand = b<Any>(SecondCommandAction(this))
    val thirdCommand = b<Any>(ThirdCommandAction(this))

}
