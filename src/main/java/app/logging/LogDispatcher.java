package app.logging;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Central log dispatcher. Accepts log calls, appends throwable stack traces, enforces a default
 * message for null/empty payloads, then forwards to every registered {@link LogSink}.
 * <p>
 * Thread-safe via synchronization on the instance.
 * </p>
 */
public class LogDispatcher {

    /** Per-thread tag, read and removed by {@link Logger}. */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * Sinks are called in insertion order, on the thread that logs.
     */
    public final List<LogSink> listeners = new ArrayList<>();

    /**
     * Dispatch a log entry at the given priority.
     *
     * <ul>
     *   <li>When both {@code msg} and {@code thr} are present, the stack trace is appended after the
     *       message, separated by {@code " : "}.</li>
     *   <li>When only {@code thr} is present, the stack trace alone becomes the log message.</li>
     *   <li>When the final message is {@code null} or empty, it is replaced with
     *       {@code "Empty/NULL log message"}.</li>
     * </ul>
     * <p>
     * The entry is forwarded to all registered sinks whose {@link LogSink#isLoggable} returns
     * {@code true} for the given {@code priority} and {@code tag}.
     * </p>
     *
     * @param priority Log level.
     * @param tag     Caller-supplied tag, may be {@code null}.
     * @param msg     Log message, or {@code null} if only a throwable is being logged.
     * @param thr     Optional throwable whose stack trace will be appended to {@code msg}.
     */
    public synchronized void println(
        final int priority, final @Nullable String tag,
        @Nullable String msg, final @Nullable Throwable thr
    ) {
        // This check must run before the next one, because it makes msg non-null. For example, msg
        // "x" with a throwable becomes "x : " followed by the stack trace.
        if (thr != null && msg != null) {
            msg = msg + " : " + AppUtils.stackTraceToString(thr);
        }

        // This fires only when msg was null to begin with; the stack trace then becomes the whole
        // message.
        if (thr != null && msg == null) {
            msg = AppUtils.stackTraceToString(thr);
        }

        // This keeps the LogSink promise that message is never null or empty.
        if (msg == null || msg.length() == 0) msg = "Empty/NULL log message";

        // Sinks run while the dispatcher lock is held, so a slow sink delays every other thread
        // that logs.
        for (LogSink listener : listeners) {
            if (listener.isLoggable(priority, tag)) listener.log(priority, tag, msg);
        }
    }
}
