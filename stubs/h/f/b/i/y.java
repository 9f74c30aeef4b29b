// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class y {
    public static Factory<y0> a(s a) {
        return y0::new;
    }
}
