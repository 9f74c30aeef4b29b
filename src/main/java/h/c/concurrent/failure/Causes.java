package h.c.concurrent.failure;

/**
 * A static utility class giving access to the cause of a {@link CauseSource}.
 */
public final class Causes {
	/**
	 * Returns the cause stored in the given {@link CauseSource}.
	 * 
	 * @param causeSource the object whose cause we want
	 * @return the cause held by {@code causeSource}
	 */
	public static Throwable causeOf(final CauseSource causeSource) {
		// Causes shares CauseSource's package, which lets it call the protected getCause. A null
		// argument throws NullPointerException.
		return causeSource.getCause();
	}
}
