/*
 * Finishes the ring activity it was built with, which returns to the screen below.
 */
package app.ringtone.core.ui.local.ringinner;

import android.view.View;

import com.qg.qmmfgqbfq.ui.local.ringinner.InterRingActivity;

/**
 * Back button of the ring pages: closes them.
 */
public final class RingCloseClickListener implements View.OnClickListener {
    public final InterRingActivity activity;

    public RingCloseClickListener(InterRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
