// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class i_2 {
    public static Factory<h.f.b.m.o.v.v> a(Provider<h.f.b.i.a2.b> a) {
        return h.f.b.m.o.v.v::new;
    }
}
