/*
 * Sets the view model's selectedTab to 2, the value TabSwitchObserver maps to RingMusicFragment.
 */
package app.callbacks

import com.qg.qmmfgqbfq.ui.MainViewModel
import mvvm.binding.command.ActionCallback

class SelectRingTabAction(private val viewModel: MainViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedTab.value = 2
    }
}
