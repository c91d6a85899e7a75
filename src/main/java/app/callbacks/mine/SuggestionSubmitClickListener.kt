package app.callbacks.mine

import android.view.View
import app.util.AppUtils
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity

class SuggestionSubmitClickListener(private val activity: SuggestionActivity) : View.OnClickListener {
    /**
     * An empty text is refused; any other text is thanked for and the screen closes.
     */
    override fun onClick(view: View) {
        val content = activity.binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            AppUtils.showToast(activity, "请输入反馈内容")
            return
        }
        AppUtils.showToast(activity, "感谢您的反馈")
        activity.finish()
    }
}
