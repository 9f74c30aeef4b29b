package h.c.concurrent;

/**
 * A {@link ListenableFuture} whose result is set from outside by calling one of the
 * "set" methods.
 * 
 * @param <V> the type of the result
 */
public final class SettableFuture<V> extends FutureSupport.AbstractFuture<V> {
	/**
	 * Creates a new {@code SettableFuture}.
	 */
	private SettableFuture() { }

	/**
	 * Creates a new {@code SettableFuture}.
	 * 
	 * @param <V> the type of the result
	 * @return the new future
	 */
	public static <V> SettableFuture<V> create() {
		// The constructor is private, so this factory is the only way to get an instance.
		return new SettableFuture<V>();
	}
	
	/**
	 * Set the return value for this future, and complete it.
	 * 
	 * @param v the result of the task
	 * @return the result of the superclass operation
	 */
	@Override
	public boolean set(final V v) {
		// Adds no behaviour; the superclass result is returned unchanged.
		return super.set(v);
	}
	
	/**
	 * Set an exception for a failure in this future's computation.
	 * 
	 * @param t the exception that caused the failure
	 * @return the result of the superclass operation
	 */
	@Override
	public boolean setException(final Throwable t) {
		// Adds no behaviour; the superclass result is returned unchanged.
		return super.setException(t);
	}
}
