// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class k1 {
    public static Factory<h.f.a.a.c> a(e1 a) {
        return h.f.a.a.c::new;
    }
}
