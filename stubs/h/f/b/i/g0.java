// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class g0 {
    public static Factory<java.util.List<? extends h.f.b.i.z1.d>> a(s a) {
        return java.util.ArrayList::new;
    }
}
