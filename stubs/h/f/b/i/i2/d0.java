// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class d0 {
    public static Factory<c0> a(Provider<Boolean> a) {
        return c0::new;
    }
}
