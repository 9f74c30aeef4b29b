// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2.n1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class b {
    public static Factory<a> a(Provider<h.f.b.i.i2.b0> a, Provider<h.f.b.i.i2.f0> b) {
        return a::new;
    }
}
