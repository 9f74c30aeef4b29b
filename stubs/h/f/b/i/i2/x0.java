// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class x0 {
    public static Factory<w0> a(Provider<h.f.b.i.q> a, Provider<h.f.b.i.s1> b, Provider<h.f.b.i.r> c, Provider<com.yandex.div.core.view2.divs.k_2> d) {
        return w0::new;
    }
}
