/*
 * Undoes the dimming MusicListPopup applies when shown: on dismiss it sets the host activity
 * window's alpha back to fully opaque. The owner's context must be an Activity, or the cast
 * throws.
 */
package app.dialog.click;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MusicListPopup owner;

    public PopupDismissListener(MusicListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // 获取与此 Context 关联的 Activity
        Activity activity = (Activity) owner.context;
        // 获取当前 Activity 的 Window
        Window window = activity.getWindow();
        // 获取 Window 的布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
    }
}
