package h.c.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

import h.c.concurrent.failure.CauseSource;
import h.c.concurrent.failure.Causes;

/**
 * Holds the base class of the futures in this package.
 */
final class FutureSupport {
	private FutureSupport() { }

	/**
	 * A {@link ListenableFuture} completed once, by {@link #set}, {@link #setException} or
	 * {@link #cancel}. Waiting threads park until then; listeners run once, on completion or at
	 * once when added afterwards.
	 * 
	 * @param <V> the type of the result
	 */
	abstract static class AbstractFuture<V> implements ListenableFuture<V> {
		/** Stands for a {@code null} result, since a {@code null} field means not done. */
		private static final Object NULL_VALUE = new Object();
		/** The result of a cancelled future. */
		private static final Object CANCELLED = new Object();

		/** A stored failure. */
		private static final class Failure extends CauseSource {
			private final Throwable cause;

			Failure(final Throwable cause) { this.cause = cause; }

			@Override
			protected Throwable getCause() { return cause; }
		}

		/** {@code null} until done; then the value, {@link #NULL_VALUE}, a failure or {@link #CANCELLED}. */
		private volatile @CheckForNull Object result;
		/** Listener runs waiting for completion; guarded by {@code this}. */
		private final List<Runnable> listeners = new ArrayList<Runnable>();
		private final Queue<Thread> waiters = new ConcurrentLinkedQueue<Thread>();

		protected AbstractFuture() { }

		protected boolean set(final @CheckForNull V value) {
			return complete(value == null ? NULL_VALUE : value);
		}

		protected boolean setException(final Throwable throwable) {
			return complete(new Failure(throwable));
		}

		@Override
		public boolean cancel(final boolean mayInterruptIfRunning) {
			return complete(CANCELLED);
		}

		@Override
		public boolean isCancelled() {
			return result == CANCELLED;
		}

		@Override
		public boolean isDone() {
			return result != null;
		}

		@Override
		public V get() throws InterruptedException, ExecutionException {
			await(false, 0L);
			return getDone();
		}

		@Override
		public V get(final long timeout, final TimeUnit unit)
				throws InterruptedException, ExecutionException, TimeoutException {
			if (!await(true, unit.toNanos(timeout))) {
				throw new TimeoutException();
			}
			return getDone();
		}

		@Override
		public void addListener(final Runnable listener, final Executor executor) {
			final Runnable run = () -> executor.execute(listener);
			synchronized (this) {
				if (!isDone()) {
					listeners.add(run);
					return;
				}
			}
			run.run();
		}

		/** Stores the first result only, then releases the waiters and runs the listeners. */
		private boolean complete(final Object newResult) {
			final List<Runnable> toRun;
			synchronized (this) {
				if (isDone()) {
					return false;
				}
				result = newResult;
				toRun = new ArrayList<Runnable>(listeners);
				listeners.clear();
			}
			for (final Thread waiter : waiters) {
				LockSupport.unpark(waiter);
			}
			for (final Runnable run : toRun) {
				run.run();
			}
			return true;
		}

		/** Parks until done; false if the timed wait ran out first. */
		private boolean await(final boolean timed, final long nanos) throws InterruptedException {
			final long deadline = System.nanoTime() + nanos;
			final Thread me = Thread.currentThread();
			waiters.add(me);
			try {
				while (!isDone()) {
					if (Thread.interrupted()) {
						throw new InterruptedException();
					}
					final long left = timed ? deadline - System.nanoTime() : Long.MAX_VALUE;
					if (left <= 0) {
						return false;
					}
					ParkHelper.park(this, left);
				}
				return true;
			} finally {
				waiters.remove(me);
			}
		}

		@SuppressWarnings("unchecked")
		private V getDone() throws ExecutionException {
			final Object done = result;
			if (done == CANCELLED) {
				throw new CancellationException();
			}
			if (done instanceof Failure) {
				throw new ExecutionException(Causes.causeOf((Failure) done));
			}
			return done == NULL_VALUE ? Nulls.<V>nullValue() : (V) done;
		}
	}
}
