package app.core.main.ui.teenager

import android.view.View
import androidx.lifecycle.Observer
import com.qg.qmmfgqbfq.ui.teenager.TeenagerActivity

class SelectedOptionObserver(private val activity: TeenagerActivity) : Observer<Int> {
    /** Shows the chosen option's icon and hides the others. */
    override fun onChanged(value: Int) {
        activity.iconViews.forEachIndexed { index, icon ->
            icon.visibility = if (index == value) View.VISIBLE else View.GONE
        }
    }
}
