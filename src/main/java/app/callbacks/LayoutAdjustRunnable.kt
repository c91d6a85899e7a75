/*
 * Sizes and places the floating player, then attaches its drag listener with bounds measured at
 * that moment. The player spans the screen width minus 20dp, starts at the left edge, and its top
 * sits 80dp above the content bottom. Because it reads contentLayout.height, which is 0 before
 * layout, it must run after the content has been laid out.
 */
package app.callbacks

import android.widget.RelativeLayout
import com.qg.qmmfgqbfq.ui.MainActivity
import app.util.AppUtils

// 浮窗的布局调整
class LayoutAdjustRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        val params =
            activity.binding.floatingPlayer.layoutParams as RelativeLayout.LayoutParams

        // 设置浮窗宽度
        params.width = activity.resources.displayMetrics.widthPixels - AppUtils.dpToPx(activity, 20f)
        params.topMargin = activity.binding.contentLayout.height -
                AppUtils.dpToPx(activity, 80f) // 直接用dp转px的方法

        // 初始位置靠左（左边距为0）
        params.leftMargin = 0
        activity.binding.floatingPlayer.layoutParams = params

        // 设置触摸监听，传递浮窗的宽、高、屏幕宽、屏幕高
        val viewWidth = params.width
        // 80dp matches the topMargin offset, so the drag bounds assume the player is 80dp tall.
        val viewHeight = AppUtils.dpToPx(activity, 80f)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val contentHeight = activity.binding.contentLayout.height

        activity.binding.floatingPlayer.setOnTouchListener(
            FloatingPlayerTouchListener(
                activity,
                viewWidth,
                viewHeight,
                screenWidth,
                contentHeight
            )
        )
    }
}
