/*
 * Plain JUnit checks with no Android runtime. Strings.emptyToNull turns only null and "" into
 * null. Preconditions.checkNotNull returns the same reference it was given, and on null throws
 * NullPointerException whose message is the given message object turned into text.
 */
package app.vendor.util.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class BaseTest {

    @Test
    public void emptyToNullMapsOnlyNullAndEmpty() {
        assertNull(Strings.emptyToNull(null));
        assertNull(Strings.emptyToNull(""));
        // A single space is not empty, so it comes back unchanged.
        assertEquals(" ", Strings.emptyToNull(" "));
    }

    @Test
    public void checkNotNullReturnsReferenceOrThrowsWithMessage() {
        String s = "a";
        assertSame(s, Preconditions.checkNotNull(s));
        // A null message has no effect when the reference itself is non-null.
        assertSame(s, Preconditions.checkNotNull(s, null));
        try {
            Preconditions.checkNotNull(null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            Preconditions.checkNotNull(null, null);
            fail();
        } catch (NullPointerException e) {
            // With a null message object, the exception message is the four-letter text "null".
            assertEquals("null", e.getMessage());
        }
        try {
            Preconditions.checkNotNull(null, 7);
            fail();
        } catch (NullPointerException e) {
            // A non-string message is turned into text, so 7 becomes "7".
            assertEquals("7", e.getMessage());
        }
    }
}
