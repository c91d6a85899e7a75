/*
 * Sets the view model's selectedTab to 0, the value TabSwitchObserver maps to HomeFragment.
 */
package app.callbacks

import com.qg.qmmfgqbfq.ui.MainViewModel
import mvvm.binding.command.ActionCallback

class SelectHomeTabAction(private val viewModel: MainViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedTab.value = 0
    }
}
