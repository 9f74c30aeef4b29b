// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.y1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class k_2 {
    public static Factory<i_2> a(Provider<h.f.b.i.y1.m.d> a, Provider<h.f.b.i.r> b, Provider<h.f.b.i.i2.k1.h_2> c, Provider<h.f.b.i.q> d) {
        return i_2::new;
    }
}
