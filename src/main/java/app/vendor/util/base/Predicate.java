/*
 * Single-method test on a value: apply reports whether input matches.
 */
package app.vendor.util.base;

public interface Predicate<T> {

    boolean apply(T input);
}
