// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class i0 {
    public static Factory<n1> a(s a) {
        return n1::new;
    }
}
