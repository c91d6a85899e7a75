package app.callbacks.mine

import mvvm.binding.command.ActionCallback
import com.qg.qmmfgqbfq.ui.mine.MineViewModel

class PrivacyPolicyClickAction(private val viewModel: MineViewModel) : ActionCallback {
    /**
     * Sets pageState to 3. The mine menu's click actions differ only in this value.
     */
    override fun call() {
        viewModel.pageState.setValue(3)
    }
}
