/*
 * Runs a BackgroundTask as a hand-built coroutine state machine. The first call to invokeSuspend,
 * with label 0, calls onPreExecute and hands doInBackground to withContext on the task's
 * dispatcher. If that suspends, the machine returns and is later resumed with label 1 and the
 * background result. Both paths then store the result, call onPostExecute and mark the task
 * FINISHED.
 */
package app.async;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The block that execute() starts: onPreExecute where it starts, doInBackground on the task's
 * dispatcher, then onPostExecute with the result back where it started.
 */
public final class ExecuteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundTask task;
    public final Object[] params;
    /**
     * Is 0 before the first step and 1 once withContext has been called; a resume with 1 goes
     * straight to storing the result.
     */
    public int label;

    public ExecuteBlock(BackgroundTask task, Object[] params, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.params = params;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ExecuteBlock(task, params, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ExecuteBlock(task, params, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object outcome) {
        // A failed doInBackground comes back as a failure outcome and is rethrown here, so
        // onPostExecute and FINISHED are skipped.
        ResultKt.throwOnFailure(outcome);
        if (label == 0) {
            task.onPreExecute();
            label = 1;
            Function2<Object, Object, Object> background = (scope, continuation) -> task.doInBackground(params);
            outcome = BuildersKt.withContext(task.dispatcher, background, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
        }
        task.result = outcome;
        task.onPostExecute(outcome);
        task.status = BackgroundTask.Status.FINISHED;
        return Unit.INSTANCE;
    }
}
