/*
 * Shows the add-ring-list dialog from the music popup with a callback that ignores both save and
 * cancel, so nothing in the popup changes after a save.
 */
package app.dialog.click;

import android.view.View;

import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt;

public class PopupAddRingListClickListener implements View.OnClickListener {
    public final MusicListPopup owner;

    public PopupAddRingListClickListener(MusicListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AddRingListDialogKt dialog = new AddRingListDialogKt();
        dialog.callback = new AddRingListDialogKt.AddRingListCallback() {
            @Override
            public void onCancel() {}
            @Override
            public void onSaved() {}
        };
        dialog.show(owner.fragmentManager, "AddRingListDialogKt");
    }
}
