// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.y1.m;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class f_2 {
    public static Factory<e> a(Provider<h.f.b.i.i2.k1.h_2> a, Provider<h.f.b.i.y1.i_2> b) {
        return e::new;
    }
}
