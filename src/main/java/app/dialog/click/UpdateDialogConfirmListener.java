/*
 * Confirm handler for UpdateDialog: it reads the input text only when the field is visible, so in
 * mode 0 the callback receives null. The text is read before the dialog is dismissed, and with a
 * null callback it only closes.
 */
package app.dialog.click;

import android.view.View;

public final class UpdateDialogConfirmListener implements View.OnClickListener {
    public final UpdateDialog owner;

    public final UpdateDialog.UpdateCallback callback;

    public UpdateDialogConfirmListener(UpdateDialog owner, UpdateDialog.UpdateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        String inputText = null;
        if (owner.binding.inputEdit.getVisibility() == View.VISIBLE) {
            inputText = owner.binding.inputEdit.getText().toString();
        }
        owner.dialog.dismiss();
        if (callback != null) {
            callback.onConfirm(inputText);
        }
    }
}
