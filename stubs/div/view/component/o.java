// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class o {
    public static Factory<h.f.b.i.i2.n1.e> a(Provider<Boolean> a, Provider<h.f.b.i.i2.n1.a> b, Provider<h.f.b.i.i2.n1.c> c) {
        return h.f.b.i.i2.n1.e::new;
    }
}
