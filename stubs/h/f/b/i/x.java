// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class x {
    public static Factory<q> a(s a) {
        return q::new;
    }
    public static q c(s a) {
        return new q();
    }
}
