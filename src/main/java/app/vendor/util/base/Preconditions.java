/*
 * Null checks that return the reference unchanged, so they can be used inline.
 */
package app.vendor.util.base;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class Preconditions {

    public static <T> T checkNotNull(@CheckForNull T reference) {
        return Objects.requireNonNull(reference);
    }

    /**
     * A null errorMessage still produces a message, the text "null".
     */
    public static <T> T checkNotNull(@CheckForNull T reference, @CheckForNull Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }

        return reference;
    }
}
