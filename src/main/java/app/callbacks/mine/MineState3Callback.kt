package app.callbacks.mine

import mvvm.binding.command.ActionCallback
import com.qg.qmmfgqbfq.ui.mine.MineViewModel

class MineState3Callback(private val viewModel: MineViewModel) : ActionCallback {
    /**
     * Sets pageState to 3. The MineState callbacks differ only in this value.
     */
    override fun call() {
        viewModel.pageState.setValue(3)
    }
}
