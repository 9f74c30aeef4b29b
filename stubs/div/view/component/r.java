// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class r {
    public static Factory<h.f.b.l.z.a> a(Provider<h.f.b.l.z.b> a) {
        return h.f.b.l.z.a::new;
    }
}
