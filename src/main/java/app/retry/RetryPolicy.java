/*
 * Holds retry settings (executor, sleeper, initial and maximum delay, multiplier and jitter) along
 * with mutable state. That state is pendingFuture, which ResetRunnable nulls when its task starts;
 * currentDelay, which begins at 0; and an enabled flag that starts true. The constructor stores
 * only the settings.
 */
package app.retry;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import scheduling.Sleeper;

public class RetryPolicy
{
    public final ScheduledExecutorService executor;
    public final Sleeper sleeper;
    public final long initialDelay;
    public final long maxDelay;
    public final double multiplier;
    public final double jitter;
    public final Random random = new Random();

    public ScheduledFuture<?> pendingFuture;
    public long currentDelay;
    public boolean enabled = true;

    public RetryPolicy(
            ScheduledExecutorService executor,
            Sleeper sleeper,
            long initialDelay,
            long maxDelay,
            double multiplier,
            double jitter,
            ResetRunnable task)
    {
        this.executor = executor;
        this.sleeper = sleeper;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.multiplier = multiplier;
        this.jitter = jitter;
    }
}
