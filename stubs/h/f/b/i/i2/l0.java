// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l0 {
    public static Factory<k0> a(Provider<h.f.b.i.o> a, Provider<java.util.concurrent.ExecutorService> b) {
        return k0::new;
    }
}
