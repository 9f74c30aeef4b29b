package h.c.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} to which listeners can be attached.
 * 
 * @param <V> the type of the result of this task
 * 
 * @see #addListener(Runnable, Executor)
 */
public interface ListenableFuture<V> extends Future<V> {
	/**
	 * Registers a listener for this future.
	 * 
	 * @param listener an operation to execute when the task is complete
	 * @param executor where to run the operation
	 */
	void addListener(Runnable listener, Executor executor);
}
