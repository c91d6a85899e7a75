/*
 * Sets the view model's selectedTab to 1, the value TabSwitchObserver maps to SearchActivity.
 */
package app.callbacks

import com.qg.qmmfgqbfq.ui.MainViewModel
import mvvm.binding.command.ActionCallback

class SelectSearchTabAction(private val viewModel: MainViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedTab.value = 1
    }
}
