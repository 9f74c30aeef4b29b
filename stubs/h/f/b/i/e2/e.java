// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.e2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class e {
    public static Factory<d> a(Provider<h.f.b.o.a> a, Provider<l_2> b) {
        return d::new;
    }
}
