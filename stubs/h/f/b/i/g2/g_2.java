// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.g2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class g_2 {
    public static Factory<e> a(Provider<h.f.b.i.i2.z> a, Provider<h.f.b.i.n1> b, Provider<h.f.b.i.i2.y0> c, Provider<h.f.b.i.l1> d) {
        return e::new;
    }
}
