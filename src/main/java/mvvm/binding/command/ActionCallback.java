package mvvm.binding.command;

/**
 * Action run by a bound command.
 */
public interface ActionCallback {
    void call();
}
