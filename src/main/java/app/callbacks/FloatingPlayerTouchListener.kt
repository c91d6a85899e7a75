/*
 * Drags the floating player and opens the play page on a short tap. The last raw touch point is
 * kept in the activity's lastTouchX and lastTouchY. It is set on down and up and advanced after
 * each move, so each move applies only the delta since the previous event. Fixed bounds from the
 * constructor keep the player within the screen width and content height, and the result is
 * written back as left and top margins.
 */
package app.callbacks

import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.qg.qmmfgqbfq.ui.MainActivity
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity

// 浮窗的触摸监听器：拖动浮窗，短按打开播放页
class FloatingPlayerTouchListener(
    private val activity: MainActivity,
    private val viewWidth: Int,
    private val viewHeight: Int,
    private val screenWidth: Int,
    private val contentHeight: Int
) : View.OnTouchListener {
    /**
     * Time of the last ACTION_DOWN in milliseconds; ACTION_UP compares against it to tell a tap
     * from a drag.
     */
    private var downTime: Long = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.lastTouchX = event.rawX.toInt()
                activity.lastTouchY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                activity.lastTouchX = event.rawX.toInt()
                activity.lastTouchY = event.rawY.toInt()
                // 点击事件：跳转到播放页
                if (System.currentTimeMillis() - downTime < 500 && activity.currentMusic != null) {
                    Log.d("Main", "onTouch: ${activity.currentMusic!!.isLike}")
                    // Time alone decides a tap: 300 ms between down and up qualifies even after a
                    // drag, and with no currentMusic nothing opens.
                    activity.startActivity(
                        Intent(activity, PlayMusicActivity::class.java)
                            .putExtra("data", activity.currentMusic)
                            .putExtra("isPlay", activity.isPlaying)
                            .putExtra("isFromControl", true)
                    )
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX.toInt() - activity.lastTouchX
                val dy = event.rawY.toInt() - activity.lastTouchY
                var newLeft = v.left + dx
                var newRight = v.right + dx
                var newTop = v.top + dy
                var newBottom = v.bottom + dy

                // 边界检测
                if (newLeft < 0) {
                    // Pinning left at 0 also resets right, so the right-edge check below tests the
                    // pinned rectangle.
                    newLeft = 0
                    newRight = viewWidth
                }
                if (newTop < 0) {
                    newTop = 0
                    newBottom = viewHeight
                }
                if (newRight > screenWidth) {
                    // Only left is corrected here, since right is not read afterwards; e.g. screen
                    // 1080, width 1020 and newLeft 100 give right 1120, so left becomes 60.
                    newLeft = screenWidth - viewWidth
                }
                if (newBottom > contentHeight) {
                    newTop = contentHeight - viewHeight
                }

                println("touch==== 左边距：$newLeft")
                println("touch==== 上边距：$newTop")
                println("touch==== 移动距离x：$dx")
                println("touch==== 移动距离y：$dy")

                // 更新位置
                val params = activity.binding.floatingPlayer.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = newLeft
                params.topMargin = newTop
                activity.binding.floatingPlayer.layoutParams = params

                activity.lastTouchX = event.rawX.toInt()
                activity.lastTouchY = event.rawY.toInt()
            }
        }
        // Returning true claims the DOWN event; otherwise the view would get no MOVE or UP events
        // for that gesture.
        return true
    }
}
