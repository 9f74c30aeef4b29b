// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class j0 {
    public static Factory<i0> a(Provider<h.f.b.i.b2.e> a) {
        return i0::new;
    }
}
