/*
 * One shared instance whose plus builds a fresh task context. In a context sum the right side
 * wins, so the given dispatcher replaces Main: adding Dispatchers.IO gives a SupervisorJob plus
 * IO.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class MainScope {
    public static final MainScope INSTANCE = new MainScope();

    /**
     * A new SupervisorJob on the main dispatcher, plus the given context, on each call, so
     * cancelling one task's job cancels no other task.
     */
    public CoroutineContext plus(CoroutineContext context) {
        return SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()).plus(context);
    }
}
