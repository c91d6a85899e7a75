package app.core.main.ui.teenager

import android.content.Intent
import android.view.View
import app.core.main.util.TeenagerModeUtils
import com.qg.qmmfgqbfq.ui.teenager.TeenagerActivity
import com.qg.qmmfgqbfq.ui.teenager.password.SetPasswordActivity

class SecondCommandClick(private val activity: TeenagerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.secondOptionClick.execute()
        // With the mode off a new password is set; with it on, the password is asked for to turn it
        // off. The limit is in minutes, as the option's text says.
        val teenagerMode = TeenagerModeUtils.isTeenagerMode(activity)
        val intent = Intent(activity, SetPasswordActivity::class.java)
        intent.putExtra("isSet", !teenagerMode)
        intent.putExtra("isTeenager", teenagerMode)
        intent.putExtra("haveTime", "60")
        activity.startActivity(intent)
    }
}
