/*
 * Opens a RingListDialog for the popup's current music and stores it on the popup, so later
 * highlightMusic calls also update that dialog's music.
 */
package app.dialog.click;

import android.view.View;

public class OpenRingListDialogClickListener implements View.OnClickListener {
    public final MusicListPopup owner;

    public OpenRingListDialogClickListener(MusicListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.ringListDialog = new RingListDialog(owner.context, owner.music, owner.fragmentManager);
    }
}
