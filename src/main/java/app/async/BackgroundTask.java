/*
 * Runs a subclass's doInBackground work as a coroutine that execute starts at most once per
 * instance. A status moving from PENDING to RUNNING and an atomic cancelled flag guard the start.
 * Every launch shares one context built from the main scope plus a default exception handler.
 * Completion goes to ExceptionReporter, and close cancels the Job held in that context.
 */
package app.async;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import jobs.DefaultExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import jobs.EagerCoroutine;
import kotlinx.coroutines.Job;
import jobs.LazyCoroutine;

import kotlinx.coroutines.CoroutineStart;

import scopes.MainScope;

import logging.Logger;

public abstract class BackgroundTask<Params, Progress, Result>
        implements CoroutineScope, AutoCloseable {

    public CoroutineDispatcher dispatcher;
    public final CoroutineContext context;

    public Result result;
    public Status status;
    public final AtomicBoolean cancelled;

    public enum Status {
        PENDING, RUNNING, FINISHED
    }

    public BackgroundTask() {
        this(Dispatchers.getMain());
    }

    public BackgroundTask(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // Built once here, so execute, getCoroutineContext and close all see the same scope; the
        // dispatcher argument is kept only in the field.
        context = MainScope.INSTANCE.plus(new DefaultExceptionHandler(null));
        status = Status.PENDING;
        cancelled = new AtomicBoolean(false);
    }

    public static final void logMessage(BackgroundTask task, String message) {
        Logger.log(message);
    }
    public void onPreExecute() {

    }

    public abstract Result doInBackground(Params... args);

    public void onPostExecute(Result result) {

    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
        // The copy keeps later writes to the caller's array from reaching the launched block.
        Object[] paramsCopy = Arrays.copyOf(params, params.length);
        if (!isCancelled()) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been " +
                            "executed (a task can be executed only once)");
            }

            // Set before launching so a second execute on this instance throws instead of starting
            // another coroutine.
            status = Status.RUNNING;

            ExecuteBlock block = new ExecuteBlock(this, paramsCopy, null);
            CoroutineStart start = CoroutineStart.DEFAULT;
            CoroutineContext launchContext = context.plus(EmptyCoroutineContext.INSTANCE);
            // Fall back to the default dispatcher when the context has no interceptor of its own
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            if (launchContext != defaultDispatcher) {
                // Without an interceptor in the scope, Dispatchers.Default is added so the block
                // runs off the main thread.
                if (launchContext.get(ContinuationInterceptor.Key) == null) {
                    launchContext = launchContext.plus(defaultDispatcher);
                }
            }
            EagerCoroutine coroutine;
            if (start.isLazy()) {
                coroutine = new LazyCoroutine(launchContext, block);
            } else {
                coroutine = new EagerCoroutine(launchContext, true);
            }
            // Attaches the coroutine to any parent Job in the launch context, so cancelling that
            // Job cancels this work too.
            coroutine.initParentJob();
            start.invoke(block, coroutine, coroutine);
            // The reporter gets null on normal completion and the cause otherwise.
            coroutine.invokeOnCompletion(false, true, new ExceptionReporter(this));
        }
        return this;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        Job current = context.get(Job.Key);
        // A context without a Job, or with one already finished, makes close do nothing.
        if (current != null && current.isActive()) {
            current.cancel(null);
        }
    }
}
