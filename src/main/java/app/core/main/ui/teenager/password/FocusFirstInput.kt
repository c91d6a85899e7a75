package app.core.main.ui.teenager.password

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.qg.qmmfgqbfq.ui.teenager.password.SetPasswordActivity

class FocusFirstInput(private val activity: SetPasswordActivity) : Runnable {
    /** Focuses the first box and opens the keyboard on it (onPause hides it again). */
    override fun run() {
        val input = activity.binding.newPasswordInput
        input.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
