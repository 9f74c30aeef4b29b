// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class t {
    public static Factory<r> a(s a) {
        return r::new;
    }
}
