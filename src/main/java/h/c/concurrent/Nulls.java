package h.c.concurrent;

/**
 * Contains static methods that help work with the {@code null} value.
 */
final class Nulls {
	/**
	 * Returns {@code null} cast to be the type {@code T}, for use when the
	 * Java generic type system makes inferring the type unreasonable. For
	 * example, this can be statically imported for use, like:
	 * <pre>{@code
	 * import static h.c.concurrent.Nulls.nullValue;
	 * 
	 * Executor e = nullValue(); // the compiler will assign T = Executor
	 * Activity a = nullValue(); // and T = Activity
	 * }</pre>
	 * 
	 * @param <T> the type for the {@code null}
	 * @return {@code null}
	 */
	static <T> T nullValue() { return null; }
}
