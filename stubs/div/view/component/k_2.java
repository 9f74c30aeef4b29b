// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class k_2 {
    public static Factory<h.f.b.m.n.h_2> a(Provider<Boolean> a, Provider<h.f.b.m.n.i_2> b, Provider<h.f.b.m.n.f_2> c) {
        return h.f.b.m.n.h_2::new;
    }
}
