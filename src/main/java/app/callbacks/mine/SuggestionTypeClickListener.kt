package app.callbacks.mine

import android.view.View
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity

class SuggestionTypeClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    /**
     * Marks the tapped type as chosen and unmarks the one chosen before.
     */
    override fun onClick(view: View) {
        activity.currentView?.isSelected = false
        view.isSelected = true
        activity.currentView = view
    }
}
