package app.core.main.ui.teenager

import com.qg.qmmfgqbfq.ui.teenager.TeenagerViewModel
import mvvm.binding.command.ActionCallback

class FirstCommandAction(private val viewModel: TeenagerViewModel) : ActionCallback {
    override fun call() {
        // 0 is this option's index among the icons SelectedOptionObserver shows.
        viewModel.selectedOption.value = 0
    }
}
