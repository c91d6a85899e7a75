package app.ringtone.data;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * App-wide settings.
 */
public final class Constants {
    /** Light status bar over a white window, as on the mine screens. */
    public static void initWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
