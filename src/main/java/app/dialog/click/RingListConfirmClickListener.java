/*
 * Save-button handler: adds the dialog's music to the selected ring list, or only closes the
 * dialog when no list is selected.
 */
package app.dialog.click;

import android.view.View;

public class RingListConfirmClickListener implements View.OnClickListener {
    public final RingListDialog owner;

    public RingListConfirmClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        RingListDialog.addMusicToList(owner);
    }
}
