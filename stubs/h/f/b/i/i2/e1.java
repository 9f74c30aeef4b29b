// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;

public final class e1 {
    public static Factory<d1> a() {
        return d1::new;
    }
}
