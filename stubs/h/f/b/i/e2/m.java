// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.e2;

import dagger.internal.Factory;

public final class m {
    public static Factory<l_2> a() {
        return l_2::new;
    }
}
