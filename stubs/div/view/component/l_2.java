// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 {
    public static Factory<h.f.b.m.n.i_2> a(Provider<Boolean> a, Provider<h.f.b.m.n.i_2.b> b) {
        return h.f.b.m.n.i_2::new;
    }
}
