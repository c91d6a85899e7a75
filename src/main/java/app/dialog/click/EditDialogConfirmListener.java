package app.dialog.click;

import android.view.View;

public class EditDialogConfirmListener implements View.OnClickListener {
    public final EditTextDialog editDialog;

    public EditDialogConfirmListener(EditTextDialog dialog) {
        this.editDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The typed text goes to the caller first, as it is (it may be empty); the dialog is
        // dismissed afterwards.
        editDialog.callback.onConfirm(editDialog.inputEdit.getText().toString());
        editDialog.dialog.dismiss();
    }
}
