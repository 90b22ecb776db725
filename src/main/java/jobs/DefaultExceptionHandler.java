/*
 * A coroutine context element that receives uncaught coroutine failures and only writes a warning
 * about them.
 */
package jobs;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

/**
 * Logs the failure of a task's coroutine. The key handed in is unused: the handler always stands
 * under CoroutineExceptionHandler's key.
 */
public class DefaultExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DefaultExceptionHandler(CoroutineContext.Key<?> key) {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Only the exception's text is logged; the exception is neither rethrown nor passed on.
        Logger.warn("coroutine failed: " + exception);
    }
}
