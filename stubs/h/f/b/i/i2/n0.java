// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class n0 {
    public static Factory<m0> a(Provider<android.view.ContextThemeWrapper> a, Provider<u0> b) {
        return m0::new;
    }
}
