// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class g_2 {
    public static Factory<h.f.b.i.l1> a(Provider<h.f.b.i.i2.i0> a, Provider<h.f.b.i.y0> b, Provider<h.f.b.i.z1.a> c) {
        return h.f.b.i.l1::new;
    }
}
