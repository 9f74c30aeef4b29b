// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class u {
    public static Factory<Boolean> a(s a) {
        return () -> false;
    }
}
