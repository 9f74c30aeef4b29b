// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.l;

import dagger.internal.Factory;

public final class q {
    public static Factory<p> a() {
        return p::new;
    }
}
