package app.base.binding;

import android.view.View;

import mvvm.binding.command.ActionCallback;

/**
 * Command that a layout binds to a view; running it runs its action.
 */
public class ActionHolder<T> {
    public final ActionCallback action;

    public ActionHolder(ActionCallback action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /** Binds a click on the view to the command; a null command clears the view's click. */
    public static void bindClick(View view, ActionHolder<?> command, boolean isThrottleFirst) {
        view.setOnClickListener(command == null ? null : v -> command.execute());
    }
}
