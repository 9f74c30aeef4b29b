// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2.k1;

import dagger.internal.Factory;

public final class i_2 {
    public static Factory<h_2> a() {
        return h_2::new;
    }
}
