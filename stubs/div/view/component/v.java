// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class v {
    public static Factory<h.f.b.l.z.b> a(Provider<h.f.b.l.r> a, Provider<h.f.b.l.u> b, Provider<h.f.b.l.p> c) {
        return h.f.b.l.z.b::new;
    }
}
