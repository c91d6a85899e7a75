/*
 * Adds no members to BaseViewModel; SetPasswordActivity creates it through obtainViewModel.
 */
package com.qg.qmmfgqbfq.ui.teenager.password

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SetPasswordViewModel(application: Application) : BaseViewModel(application) {

}
