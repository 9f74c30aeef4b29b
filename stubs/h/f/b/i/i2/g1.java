// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;

public final class g1 {
    public static Factory<Object> a() {
        return Object::new;
    }
}
