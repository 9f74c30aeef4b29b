// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class z0 {
    public static Factory<y0> a(Provider<Object> a, Provider<w0> b) {
        return y0::new;
    }
}
