/*
 * Clears the policy's pendingFuture before running the wrapped task, so the policy no longer holds
 * a future for it.
 */
package app.retry;

public class ResetRunnable implements Runnable
{
    public final RetryPolicy scheduler;
    public final Runnable task;

    public ResetRunnable(RetryPolicy scheduler, Runnable task)
    {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run()
    {
        scheduler.pendingFuture = null;
        task.run();
    }
}
