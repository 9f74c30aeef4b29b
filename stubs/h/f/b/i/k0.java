// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class k0 {
    public static Factory<h.f.b.m.n.i_2.b> a(s a) {
        return h.f.b.m.n.i_2.b::new;
    }
}
