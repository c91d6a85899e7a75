/*
 * Closes the ring list dialog without adding the music to any list.
 */
package app.dialog.click;

import android.view.View;

public class RingListCancelClickListener implements View.OnClickListener {
    public final RingListDialog owner;

    public RingListCancelClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
