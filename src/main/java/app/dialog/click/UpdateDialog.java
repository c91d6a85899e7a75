/*
 * Shows a reusable dialog that either displays text or lets the user edit it, then reports the
 * result through UpdateCallback. The views, the close listener and the text watcher are created on
 * the first show only. Mode, title, content and the confirm listener are set again on every call.
 * The confirm listener reads the input only while it is visible, so the value the callback
 * receives depends on the mode passed to the latest show.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.qg.qmmfgqbfq.databinding.DialogUpdataBinding;

public class UpdateDialog {
    public final Context context;
    /**
     * Null until the first show; that null check decides whether the views are built.
     */
    public Dialog dialog = null;
    public DialogUpdataBinding binding;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    /**
     * May be called many times on one instance; each call replaces the previous title, content,
     * mode and callback.
     */
    public void show(String title, Integer mode, String content, @Nullable UpdateCallback callback) {
        if (dialog == null) {
            binding = DialogUpdataBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.closeButton.setOnClickListener(new UpdateDialogCloseListener(this));
            // The watcher only logs changes; it is added once, with the views.
            binding.inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 输入内容变化前
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 输入内容变化中
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("UpdataListDialog", "输入内容变化：" + s.toString());
                }
            });
        }
        // Mode 0 shows the text; any other mode shows an editable field prefilled with
        // content; the other view is hidden, as a reused dialog may still show it. A null
        // mode throws when unboxed.
        if (mode == 0) {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.inputEdit.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.GONE);
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.inputEdit.setText(content);
        }
        binding.titleText.setText(title);
        // contentText gets content in both modes.
        binding.contentText.setText(content);
        binding.confirmButton.setOnClickListener(new UpdateDialogConfirmListener(this, callback));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 80% of the screen width: a display 1080 pixels wide gives 864 pixels.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(layoutParams);
        }
    }

    public interface UpdateCallback {
        void onConfirm(String content);
    }
}
