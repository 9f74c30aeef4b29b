// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class h0 {
    public static Factory<h.f.b.i.b2.e> a(s a) {
        return h.f.b.i.b2.e::new;
    }
}
