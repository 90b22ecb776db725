/*
 * A coroutine that is not tied to a parent job when built; initParentJob makes that link later
 * from the saved context.
 */
package jobs;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;

/**
 * The coroutine a task's block runs in, started at once. A failure goes to the context's
 * exception handler.
 */
public class EagerCoroutine extends AbstractCoroutine<Unit> {
    public final CoroutineContext parentContext;

    public EagerCoroutine(CoroutineContext parentContext, boolean active) {
        // The false skips attaching to the parent Job here, so initParentJob must be called before
        // start for the parent job to see this coroutine.
        super(parentContext, false, active);
        this.parentContext = parentContext;
    }

    /** Makes this coroutine a child of the context's Job. */
    public void initParentJob() {
        initParentJob(parentContext.get(Job.Key));
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true marks the exception as handled.
        return true;
    }
}
