/*
 * Back button of the suggestion screen; finishing it returns to the screen that opened it.
 */
package app.callbacks.mine

import android.view.View
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity

class SuggestionBackClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
