/*
 * Blocks the calling thread; an interrupt ends the wait with InterruptedException.
 */
package scheduling;

/**
 * Waits between retries.
 */
public class Sleeper {
    public void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
