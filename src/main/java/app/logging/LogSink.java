package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for receiving log messages.
 * <p>
 * Implementations receive fully formatted messages (after throwable appending and empty-message
 * placeholder substitution) from {@link LogDispatcher} once their {@link #isLoggable} guard passes.
 * </p>
 */
public interface LogSink {

    /**
     * Called by {@link LogDispatcher} when
     * {@link #isLoggable} returns {@code true} for the given level and tag.
     *
     * @param priority Log level.
     * @param tag Caller-supplied tag, may be {@code null}.
     * @param message Log payload; never {@code null} or empty (guaranteed by {@link LogDispatcher}).
     */
    void log(int priority, @Nullable String tag, @NonNull String message);

    /**
     * Return {@code true} to receive the next call to {@link #log}.
     *
     * @param priority Log level.
     * @param tag Tag passed to {@link LogDispatcher}
     */
    boolean isLoggable(int priority, @Nullable String tag);
}
