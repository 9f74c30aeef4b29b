// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.w1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class j_2 {
    public static Factory<i_2> a(Provider<f_2> a, Provider<h.f.b.i.i2.z> b) {
        return i_2::new;
    }
}
