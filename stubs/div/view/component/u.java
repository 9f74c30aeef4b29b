// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class u {
    public static Factory<h.f.b.l.i_2> a(Provider<h.f.b.l.r> a, Provider<h.f.b.l.z.b> b, Provider<java.util.concurrent.ExecutorService> c) {
        return h.f.b.l.i_2::new;
    }
}
