/*
 * Close-button handler for UpdateDialog: it dismisses the dialog without calling the update
 * callback.
 */
package app.dialog.click;

import android.view.View;

public final class UpdateDialogCloseListener implements View.OnClickListener {
    public final UpdateDialog owner;

    public UpdateDialogCloseListener(UpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
    }
}
