// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2.n1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class g_2 {
    public static Factory<f_2> a(Provider<h.f.b.i.i2.b0> a) {
        return f_2::new;
    }
}
