/*
 * Checks SettableFuture's one-shot completion: the first of set, setException or cancel wins and
 * later attempts return false. A thread blocked in get() must be released with the result, a
 * failure or a cancellation. Listeners run once on completion, and a listener added afterwards
 * runs at once. Runnable::run is used as the executor, so listeners run on the calling thread and
 * the counter can be read right after.
 */
package h.c.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SettableFutureTest {

    @Test
    public void firstSetWinsReleasesWaiterAndRunsListenersOnce() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        AtomicInteger runs = new AtomicInteger();
        future.addListener(runs::incrementAndGet, Runnable::run);
        FutureTask<String> waiter = new FutureTask<>(future::get);
        new Thread(waiter).start();
        // The pause gives the waiter thread time to block inside get() before the value is set.
        Thread.sleep(50);
        assertFalse(future.isDone());
        assertEquals(0, runs.get());

        assertTrue(future.set("v"));
        assertFalse(future.set("w"));
        assertFalse(future.setException(new Exception()));
        assertFalse(future.cancel(true));
        // The bounded wait makes a waiter that is never released fail the test instead of hanging
        // it.
        assertEquals("v", waiter.get(5, TimeUnit.SECONDS));
        assertTrue(future.isDone());
        assertFalse(future.isCancelled());
        assertEquals(1, runs.get());
        // Added after completion, this listener runs immediately, taking the count from 1 to 2.
        future.addListener(runs::incrementAndGet, Runnable::run);
        assertEquals(2, runs.get());
    }

    @Test
    public void failureCancelAndTimeout() throws Exception {
        SettableFuture<String> failed = SettableFuture.create();
        Exception cause = new Exception("boom");
        assertTrue(failed.setException(cause));
        assertFalse(failed.set("v"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            // get() wraps the stored exception as the cause of an ExecutionException, and it must
            // be the same object.
            assertSame(cause, e.getCause());
        }

        SettableFuture<String> cancelled = SettableFuture.create();
        FutureTask<String> waiter = new FutureTask<>(cancelled::get);
        new Thread(waiter).start();
        assertTrue(cancelled.cancel(false));
        assertFalse(cancelled.cancel(false));
        assertFalse(cancelled.set("v"));
        assertTrue(cancelled.isCancelled());
        try {
            waiter.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            // FutureTask wraps the CancellationException thrown by the cancelled get() as the
            // cause of its own ExecutionException.
            assertTrue(e.getCause() instanceof CancellationException);
        }

        SettableFuture<String> pending = SettableFuture.create();
        try {
            // Nothing is set yet, so the timed get must give up after 30 ms with a
            // TimeoutException.
            pending.get(30, TimeUnit.MILLISECONDS);
            fail();
        } catch (TimeoutException expected) {
        }
        // null counts as a valid result and still completes the future.
        assertTrue(pending.set(null));
        assertEquals(null, pending.get());
    }
}
