// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class p0 {
    public static Factory<o0> a(Provider<h.f.b.i.a2.b> a, Provider<h.f.b.i.a2.b> b) {
        return o0::new;
    }
}
