package app.risk;

import android.util.Log;

import java.util.Objects;

import lib.sdk.core.common.util.IoUtils;

public final class RiskCheckTask implements Runnable {

    public final RiskMonitor monitor;

    public RiskCheckTask(RiskMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        RiskMonitor monitor = this.monitor;
        // Fails fast with NullPointerException before anything is counted or scheduled.
        Objects.requireNonNull(monitor);
        if (IoUtils.DEBUG) {
            Log.d(RiskMonitor.logTag, "check risk");
        }
        // Counted on every run, before the background check starts.
        monitor.checkCount++;
        // Block this thread until the lock is notified. The check starts while the lock is held,
        // so its notify can only come once wait has released the lock.
        synchronized (monitor.lock) {
            IoUtils.runInBackground(new RiskCheckRunner(monitor));
            try {
                // An interrupt ends the wait early, and run simply returns.
                monitor.lock.wait();
            } catch (InterruptedException e1) {
                if (IoUtils.DEBUG) {
                    Log.e(RiskMonitor.logTag, "exception: " + e1);
                    e1.printStackTrace();
                }
            }
        }
    }
}
