/*
 * Each click advances the popup's loop mode by one step, updates the shown label and icon, and
 * broadcasts the matching loop type.
 */
package app.dialog.click;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoopModeClickListener implements View.OnClickListener {
    public final MusicListPopup owner;
    public final TextView modeText;
    public final ImageView modeIcon;

    public LoopModeClickListener(MusicListPopup owner, TextView modeText, ImageView modeIcon) {
        this.owner = owner;
        this.modeText = modeText;
        this.modeIcon = modeIcon;
    }

    @Override
    public final void onClick(View v) {
        // When the index reaches the list size it wraps to 0: with three labels, the sequence is
        // 2, then 3, which resets to 0.
        owner.loopMode++;
        if (owner.loopMode == owner.loopLabels.size())
            owner.loopMode = 0;
        modeText.setText(owner.loopLabels.get(owner.loopMode));
        modeIcon.setImageResource(owner.loopIcons.get(owner.loopMode));

        // The extra carries the value from loopTypes, not the index itself; the two match here
        // because loopTypes is 0, 1, 2.
        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_LOOP_TYPE");
        intent.putExtra("MUSIC_PARAMS_LOOP_TYPE", owner.loopTypes.get(owner.loopMode));
        owner.context.sendBroadcast(intent);
    }
}
