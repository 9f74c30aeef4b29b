package h.c.concurrent.failure;

/**
 * An object that might have an associated cause. {@link #getCause()} is {@code protected}
 * so that it is only usable by descendants and by {@link Causes}.
 */
public abstract class CauseSource {
	/**
	 * Protected, so only subclasses can create instances.
	 */
	protected CauseSource() {
	}
	
	/**
	 * Returns the associated cause of this object.
	 * 
	 * @return a cause throwable
	 */
	protected abstract Throwable getCause();
}
