/*
 * Opens the add-ring-list dialog over a RingListDialog using that dialog's fragment manager. A
 * RingListRefreshListener is attached so that saving a new list reloads the lists shown.
 */
package app.dialog.click;

import android.view.View;

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt;

public final class OpenAddRingListClickListener implements View.OnClickListener {
    public final RingListDialog owner;

    public OpenAddRingListClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AddRingListDialogKt addRingListDialog = new AddRingListDialogKt();
        addRingListDialog.callback = new RingListRefreshListener(owner);
        addRingListDialog.show(owner.fragmentManager, "AddRingListDialogKt");
    }
}
