/*
 * Tests BackgroundTask through Probe, which records each step and the thread that doInBackground
 * ran on, and can throw from it. The tests check the order of the steps and their threads, that a
 * task runs only once, what a failure leaves behind, and that closing one task does not stop
 * another.
 */
package app.async;

import static in.dalvidex.articles.database.TestSupport.await;
import static org.junit.Assert.*;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    static class Probe extends BackgroundTask<String, Void, String> {
        final List<String> calls = new ArrayList<>();
        /**
         * Compared with the main looper's thread to tell which dispatcher ran the work.
         */
        Thread worker;
        /**
         * When set, doInBackground throws it after recording its call.
         */
        RuntimeException failure;

        /**
         * Uses the default dispatcher, which the first test shows to be the main thread.
         */
        Probe() {
        }

        Probe(CoroutineDispatcher dispatcher) {
            super(dispatcher);
        }

        @Override
        public void onPreExecute() {
            calls.add("pre");
        }

        @Override
        public String doInBackground(String... args) {
            worker = Thread.currentThread();
            calls.add("background " + args[0]);
            if (failure != null) throw failure;
            return args[0].toUpperCase();
        }

        @Override
        public void onPostExecute(String result) {
            calls.add("post " + result);
        }
    }

    @Test
    public void executeRunsTheStepsInOrderOnTheDispatcher() throws Exception {
        Probe io = new Probe(Dispatchers.getIO());
        io.execute("a");
        await(() -> io.status == BackgroundTask.Status.FINISHED);
        // First pre, then background with the argument, then post with the upper-cased result.
        assertEquals(List.of("pre", "background a", "post A"), io.calls);
        assertEquals("A", io.result);
        assertNotSame(Looper.getMainLooper().getThread(), io.worker);

        Probe main = new Probe();
        main.execute("b");
        await(() -> main.status == BackgroundTask.Status.FINISHED);
        assertSame(Looper.getMainLooper().getThread(), main.worker);
    }

    @Test
    public void aTaskRunsOnce() throws Exception {
        Probe task = new Probe();
        task.execute("a");
        // A second execute while the first is running is refused with the already-running message.
        assertEquals("Cannot execute task: the task is already running.",
                assertThrows(IllegalStateException.class, () -> task.execute("b")).getMessage());
        await(() -> task.status == BackgroundTask.Status.FINISHED);
        // After the task has finished, execute is still refused, now with the already-executed
        // message.
        assertTrue(assertThrows(IllegalStateException.class, () -> task.execute("c")).getMessage()
                .startsWith("Cannot execute task: the task has already been executed"));
        // Neither refused call ran any step.
        assertEquals(List.of("pre", "background a", "post A"), task.calls);
    }

    @Test
    public void aFailureEndsTheTaskAndIsLogged() throws Exception {
        Probe task = new Probe(Dispatchers.getIO());
        task.failure = new RuntimeException("boom");
        task.execute("a");
        await(() -> ShadowLog.getLogsForTag("Articles").stream()
                .anyMatch(log -> log.msg.equals("failed with an exception: boom.")));
        // There is no post step after the failure; the failure appears as a log line instead.
        assertEquals(List.of("pre", "background a"), task.calls);
    }

    @Test
    public void closeCancelsOnlyItsOwnTask() throws Exception {
        Probe closed = new Probe();
        Probe other = new Probe();
        closed.close();
        assertFalse(closed.context.get(Job.Key).isActive());
        // Closing first cancels the task's job, so executing it later runs no step, while the
        // other task, which has its own job, still finishes.
        closed.execute("a");
        other.execute("b");
        await(() -> other.status == BackgroundTask.Status.FINISHED);
        assertTrue(closed.calls.isEmpty());
    }
}
