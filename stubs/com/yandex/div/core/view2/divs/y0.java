// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class y0 {
    public static Factory<x0> a(Provider<s> a, Provider<h.f.b.i.i2.o0> b, Provider<h.f.b.i.b2.e> c, Provider<Boolean> d) {
        return x0::new;
    }
}
