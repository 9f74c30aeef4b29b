// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class v {
    public static Factory<h.f.b.i.a2.b> a(s a) {
        return h.f.b.i.a2.b::new;
    }
}
