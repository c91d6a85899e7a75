/*
 * Close-button handler for TipDialog: it dismisses the dialog without calling the confirm
 * callback.
 */
package app.dialog.click;

import android.view.View;

public final class TipDialogCloseListener implements View.OnClickListener {
    public final TipDialog owner;

    public TipDialogCloseListener(TipDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
    }
}
