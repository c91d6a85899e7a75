/*
 * Holds the shared state for risk checks: a one-thread scheduled executor, a lock that
 * RiskCheckTask waits on while a background check runs, and a count of checks started.
 */
package app.risk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import lib.sdk.core.common.util.IoUtils;

public final class RiskMonitor {

    public static RiskMonitor instance;

    public static final String logTag = IoUtils.withPrefix("CC.")
            .append(RiskMonitor.class.getSimpleName())
            .toString();

    public ScheduledFuture scheduledFuture;

    public final ScheduledExecutorService executor;

    /**
     * RiskCheckTask waits on this object after starting a check, so the check must notify this
     * same object to release it.
     */
    public Object lock = new Object();

    public int checkCount = 0;

    public RiskMonitor() {
        // A single thread means scheduled checks run one after another.
        this.executor = Executors.newScheduledThreadPool(1, new threads.NamedThreadFactory("pool_c_r"));
    }
}
