// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i;

import dagger.internal.Factory;

public final class g1 {
    public static Factory<java.util.concurrent.ExecutorService> a(e1 a) {
        return java.util.concurrent.Executors::newSingleThreadExecutor;
    }
}
