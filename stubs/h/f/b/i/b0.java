// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class b0 {
    public static h.f.b.i.w1.d a(s a) {
        return new h.f.b.i.w1.d();
    }
}
