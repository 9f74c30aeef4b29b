// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class d0 {
    public static Factory<h.f.b.o.a> a(s a) {
        return h.f.b.o.a::new;
    }
}
