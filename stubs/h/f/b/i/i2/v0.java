// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;

public final class v0 {
    public static Factory<u0> a() {
        return u0::new;
    }
}
