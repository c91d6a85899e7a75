/*
 * Builds and shows, all inside its constructor, a full-width text-entry dialog with a title, a
 * hint, optional starting text and cancel and confirm buttons. Each button listener receives this
 * object and reaches the dialog and the callback through its public fields, so those fields are
 * assigned before the listeners are attached. There is no separate show method; creating the
 * object shows the dialog.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qg.qmmfgqbfq.R;

public class EditTextDialog {
    public String initialText;
    public EditTextCallback callback;

    public Context context;
    public Dialog dialog;
    public String label;
    public EditText inputEdit;
    public TextView cancelButton;
    public TextView confirmButton;
    public View contentView;


    public EditTextDialog(Context context, String label, String initialText, EditTextCallback callback) {
        this.initialText = initialText;
        this.callback = callback;
        this.context = context;
        this.label = label;

        // 创建对话框
        dialog = new Dialog(this.context, R.style.DialogTheme);
        // 自定义对话框布局
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_edit_text, null);

        // 获取 Window 并设置属性
        Window window = dialog.getWindow();
        // With the decor view's padding cleared, the MATCH_PARENT width set below reaches the
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0); // 去除内边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // 获取有关视图
        inputEdit = contentView.findViewById(R.id.confirmPasswordInput);
        TextView titleTextView = contentView.findViewById(R.id.tv_title);

        // 修改标题
        if (!TextUtils.isEmpty(label)) {
            // With a null or empty label, the layout's own title and hint are left as they are.
            titleTextView.setText("修改" + label);
            inputEdit.setHint("请输入铃单" + label);
        }

        // 设置初始文字
        if (!TextUtils.isEmpty(initialText)) {
            inputEdit.setText(initialText);
        }

        // 设置按钮点击事件
        cancelButton = contentView.findViewById(R.id.cancelButton);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new EditDialogConfirmListener(this));
        cancelButton.setOnClickListener(new EditDialogCancelListener(this));

        // The content view is set after show(). A tap outside closes the dialog without going
        // through the cancel listener, so callback.onCancel is not called on that path.
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true); // 点空白关闭
    }

    /**
     * Implemented by the caller; EditDialogCancelListener calls onCancel just before it dismisses
     * the dialog.
     */
    public interface EditTextCallback {
        void onConfirm(String text);
        void onCancel();
    }
}
