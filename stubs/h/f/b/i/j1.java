// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class j1 {
    public static Factory<h.f.b.l.u> a(e1 a) {
        return h.f.b.l.u::new;
    }
}
