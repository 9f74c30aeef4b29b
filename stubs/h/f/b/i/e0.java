// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class e0 {
    public static h.f.b.i.e2.c a(s a) {
        return new h.f.b.i.e2.c();
    }
}
