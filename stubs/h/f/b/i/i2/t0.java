// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class t0 {
    public static Factory<s0> a(Provider<android.content.Context> a, Provider<h.f.b.m.n.h_2> b, Provider<q0> c) {
        return s0::new;
    }
}
