// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.z1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class b {
    public static Factory<a> a(Provider<java.util.List<? extends d>> a) {
        return a::new;
    }
}
