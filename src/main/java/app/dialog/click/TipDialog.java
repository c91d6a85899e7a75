/*
 * Shows a reusable tip dialog with a fixed title and the given text. The Dialog and its binding
 * are built on the first show and reused afterward. Each call gives the confirm button a new
 * listener holding that call's callback, replacing the previous one, so only the latest callback
 * runs.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.qg.qmmfgqbfq.databinding.DialogTipBinding;

public class TipDialog {
    public final Context context;
    public Dialog dialog = null;
    public DialogTipBinding binding;

    public TipDialog(Context context) {
        this.context = context;
    }

    public void show(String content, @Nullable TipCallback callback) {
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.closeButton.setOnClickListener(new TipDialogCloseListener(this));
        }
        binding.titleText.setText("提示");
        binding.contentText.setText(content);
        binding.confirmButton.setOnClickListener(new TipDialogDismissListener(this, callback));
        dialog.show();
        Window window = dialog.getWindow();
        // getWindow may return null, so the window changes are skipped in that case. They run
        // after show() on every call.
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public interface TipCallback {
        void onConfirm();
    }
}
