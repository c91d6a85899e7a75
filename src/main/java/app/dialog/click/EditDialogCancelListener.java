/*
 * Handles the cancel button of an EditTextDialog: it calls the dialog's callback onCancel first,
 * then dismisses the dialog.
 */
package app.dialog.click;

import android.view.View;

public class EditDialogCancelListener implements View.OnClickListener {
    public final EditTextDialog editDialog;

    public EditDialogCancelListener(EditTextDialog dialog) {
        this.editDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editDialog.callback.onCancel();
        editDialog.dialog.dismiss();
    }
}
