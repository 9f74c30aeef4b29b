// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class y {
    public static Factory<h.f.b.m.n.f_2> a(Provider<h.f.b.l.e> a) {
        return h.f.b.m.n.f_2::new;
    }
}
