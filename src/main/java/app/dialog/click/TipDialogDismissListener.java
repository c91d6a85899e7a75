/*
 * Confirm-button handler for TipDialog: it dismisses the dialog first, then calls the callback if
 * one was given; with a null callback it only closes.
 */
package app.dialog.click;

import android.view.View;

public final class TipDialogDismissListener implements View.OnClickListener {
    public final TipDialog owner;

    public final TipDialog.TipCallback callback;

    public TipDialogDismissListener(TipDialog owner, TipDialog.TipCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
