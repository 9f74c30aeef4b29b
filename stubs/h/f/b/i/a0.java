// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class a0 {
    public static b1 a(s a) {
        return new b1();
    }
}
