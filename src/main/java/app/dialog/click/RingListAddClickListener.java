/*
 * Opens the add-ring-list dialog from the RingListDialog's top button. After a save it reloads the
 * lists so the new one appears, and a cancel changes nothing, matching RingListRefreshListener.
 */
package app.dialog.click;

import android.view.View;

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt;

public class RingListAddClickListener implements View.OnClickListener {
    public final RingListDialog owner;

    public RingListAddClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AddRingListDialogKt dialog = new AddRingListDialogKt();
        dialog.callback = new AddRingListDialogKt.AddRingListCallback() {
            @Override
            public void onSaved() {
                owner.refreshList();
            }

            @Override
            public void onCancel() {}
        };
        dialog.show(owner.fragmentManager, "AddRingListDialogKt");
    }
}
