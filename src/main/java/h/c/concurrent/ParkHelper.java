package h.c.concurrent;

import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

/**
 * Contains methods that allow a thread to pause itself.
 */
final class ParkHelper {
    /**
     * Parks the current thread for at most the given interval.
     * 
     * @param blocker the object which is blocking the use of this thread; for use
     * when debugging
     * @param nanos the maximum number of nanoseconds to wait
     */
	static void park(final @CheckForNull Object blocker, final long nanos) {
		// The wait is capped at just under Integer.MAX_VALUE seconds
		final long maxSafeNanos = 2147483647999999999L;
		// The cap is 2147483647 seconds plus 999999999 ns. Larger requests are clamped to it. Zero
		// or negative values pass through, and parkNanos returns at once for those.
		LockSupport.parkNanos(blocker, Math.min(nanos, maxSafeNanos));
	}
}
