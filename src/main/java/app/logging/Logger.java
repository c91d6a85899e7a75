package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point that forwards log calls to a shared {@link LogDispatcher}.
 */
public final class Logger {

  /**
   * Shared dispatcher instance.
   */
  @NonNull
  public static LogDispatcher dispatcher = new LogDispatcher();

  /**
   * Log a message at debug priority.
   * <p>
   * If a per-thread tag is set on the dispatcher, it is used and then removed. Otherwise the tag
   * is {@code null}.
   * </p>
   *
   * @param msg  Message format string; passed through {@link String#format} when {@code args} is
   *             non-empty.
   * @param args Optional format arguments.
   */
  public static void debug(@NonNull String msg, @Nullable Object... args) {
    // The static field is read once, so the lock and the call below use the same dispatcher even
    // if the field is reassigned meanwhile.
    LogDispatcher current = dispatcher;
    // This is the same monitor that println locks, so reading the tag and logging happen as one
    // step.
    synchronized (current) {
      String currentTag = current.tag.get();
      // The tag is consumed here, so it applies only to this thread's next debug call.
      if (currentTag != null) current.tag.remove();
      // The message is formatted only when there are args, so a message containing '%' with no
      // args is logged as written.
      current.println(Log.DEBUG, currentTag, (args.length != 0) ? String.format(msg, args) : msg, null);
    }
  }
}
