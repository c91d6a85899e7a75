package app.core.main.ui.teenager

import com.qg.qmmfgqbfq.ui.teenager.TeenagerViewModel
import mvvm.binding.command.ActionCallback

class SecondCommandAction(private val viewModel: TeenagerViewModel) : ActionCallback {
    override fun call() {
        // 1 is this option's index among the icons SelectedOptionObserver shows.
        viewModel.selectedOption.value = 1
    }
}
