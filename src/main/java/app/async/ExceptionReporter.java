/*
 * Completion callback for a task's coroutine that logs a failure's message through
 * BackgroundTask.logMessage and returns Unit in every case.
 */
package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionReporter extends Lambda implements Function1 {
    public final BackgroundTask task;

    @Override
    public Object invoke(Object argument) {
        Throwable it = (Throwable) argument;
        // Null means normal completion, which logs nothing.
        if (it != null) {
            BackgroundTask.logMessage(this.task, "failed with an exception: " + it.getMessage() + '.');
        }

        return Unit.INSTANCE;
    }

    public ExceptionReporter(BackgroundTask task) {
        super(1);
        this.task = task;
    }
}
