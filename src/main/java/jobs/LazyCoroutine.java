/*
 * Holds its block until it is started, because it is built inactive through EagerCoroutine.
 */
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * An EagerCoroutine that is not active until started, and then starts its block.
 */
public class LazyCoroutine extends EagerCoroutine {
    public final Function2 block;

    public LazyCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        // Runs the block with this coroutine as both receiver and completion, dispatched on the
        // context's dispatcher.
        CoroutineStart.DEFAULT.invoke(block, this, this);
    }
}
