// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class a0 {
    public static Factory<z> a(Provider<s0> a, Provider<f0> b) {
        return z::new;
    }
}
