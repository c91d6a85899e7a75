/*
 * Keeps the submit button's selected state in step with the suggestion text box.
 */
package app.callbacks.mine

import android.text.Editable
import android.text.TextWatcher
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity

class SuggestionTextWatcher(private val activity: SuggestionActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The submit button looks active once there is some text.
     */
    override fun afterTextChanged(s: Editable?) {
        // isNullOrBlank counts text made only of spaces as empty, which agrees with the trimmed
        // check that SuggestionSubmitClickListener makes.
        activity.binding.submitView.isSelected = !s.isNullOrBlank()
    }
}
