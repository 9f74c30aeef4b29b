// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class i1 {
    public static h.f.b.l.t a(e1 a) {
        return new h.f.b.l.t();
    }
}
