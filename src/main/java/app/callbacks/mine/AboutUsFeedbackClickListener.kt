/*
 * Opens the suggestion screen on a click, without finishing the about screen.
 */
package app.callbacks.mine

import android.content.Intent
import android.view.View
import com.qg.qmmfgqbfq.ui.mine.AboutUsActivity
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity

class AboutUsFeedbackClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SuggestionActivity::class.java))
    }
}
