// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.c2;

import dagger.internal.Factory;

public final class g_2 {
    public static Factory<f_2> a() {
        return f_2::new;
    }
}
