// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class f0 {
    public static Factory<s1> a(s a) {
        return s1::new;
    }
}
