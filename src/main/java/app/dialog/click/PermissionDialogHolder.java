/*
 * Holds a context together with a dialog and its view binding; the constructor leaves both unset,
 * and nothing here creates or shows them.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.Context;

import com.qg.qmmfgqbfq.databinding.DialogPermissionBinding;

public class PermissionDialogHolder {
    public final Context context;
    public Dialog dialog = null;
    public DialogPermissionBinding binding;

    public PermissionDialogHolder(Context context) {
        this.context = context;
    }
}
