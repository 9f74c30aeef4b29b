// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class z {
    public static Factory<a1> a(s a) {
        return a1::new;
    }
}
