// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class f1 {
    public static Factory<h.f.b.l.e> b(e1 a) {
        return h.f.b.l.e::new;
    }
}
