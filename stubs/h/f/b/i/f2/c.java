// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.f2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c {
    public static Factory<b> a(Provider<h.f.b.i.r> a, Provider<h.f.b.i.i2.k1.h_2> b) {
        return b::new;
    }
}
