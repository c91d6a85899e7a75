/*
 * Callback for the add-ring-list dialog: it reloads the owner RingListDialog's lists after a save
 * and does nothing on cancel.
 */
package app.dialog.click;

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt;

public class RingListRefreshListener implements AddRingListDialogKt.AddRingListCallback {
    public final RingListDialog owner;

    public RingListRefreshListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSaved() {
        owner.refreshList();
    }

    @Override
    public void onCancel() {}
}
