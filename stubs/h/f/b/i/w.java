// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class w {
    public static Factory<o> a(s a) {
        return o::new;
    }
}
