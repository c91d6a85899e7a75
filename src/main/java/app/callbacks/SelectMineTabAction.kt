/*
 * Sets the view model's selectedTab to 3, the value TabSwitchObserver maps to MineFragment.
 */
package app.callbacks

import com.qg.qmmfgqbfq.ui.MainViewModel
import mvvm.binding.command.ActionCallback

class SelectMineTabAction(private val viewModel: MainViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedTab.value = 3
    }
}
