package app.ringtone.core.ui.guide;

import android.content.Intent;
import android.view.View;

import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.guide.GuideActivity;

/**
 * The guide's start button: opens the main screen and closes the guide.
 */
public final class GuideNextClickListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuideNextClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
