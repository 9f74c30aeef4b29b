// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2.k1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class o {
    public static Factory<m> a(Provider<h_2> a, Provider<Boolean> b, Provider<h.f.b.i.i2.d1> c) {
        return m::new;
    }
}
