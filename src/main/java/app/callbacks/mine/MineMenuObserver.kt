/*
 * Maps the mine menu's pageState values to actions: 1 opens SuggestionActivity, 2 and 3 open
 * WebViewActivity with argument 0 and 1, 4 opens SecretSettingActivity, 5 shows a toast, and 6
 * opens ContactUsActivity. The click action classes set these values, so a new menu entry needs a
 * matching value here. Null and unknown values do nothing.
 */
package app.callbacks.mine

import android.content.Intent
import androidx.lifecycle.Observer
import com.qg.qmmfgqbfq.ui.WebViewActivity
import com.qg.qmmfgqbfq.ui.mine.ContactUsActivity
import com.qg.qmmfgqbfq.ui.mine.MineFragment
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity
import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity
import app.util.AppUtils

class MineMenuObserver(private val fragment: MineFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) {
            if (value == 1) {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SuggestionActivity::class.java
                    )
                )
            } else if (value == 2) {
                WebViewActivity.launcher(fragment.requireContext(), 0)
            } else if (value == 3) {
                WebViewActivity.launcher(fragment.requireContext(), 1)
            } else if (value == 4) {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        SecretSettingActivity::class.java
                    )
                )
            } else if (value == 5) {
                // No version lookup is made here: value 5 always shows the same message, or
                // nothing when baseActivity is null.
                val activity = fragment.baseActivity
                if (activity != null) {
                    AppUtils.showToast(activity, "当前已是最新版本")
                }
            } else if (value == 6) {
                fragment.startActivity(Intent(fragment.requireContext(), ContactUsActivity::class.java))
            }
        }
    }
}
