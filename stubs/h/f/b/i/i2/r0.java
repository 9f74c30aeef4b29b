// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;

public final class r0 {
    public static Factory<q0> a() {
        return q0::new;
    }
}
