// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class o0 {
    public static Factory<n0> a(Provider<s> a, Provider<h.f.b.i.i2.o0> b, Provider<h.f.b.i.y1.m.g_2> c, Provider<h.f.b.i.i2.k1.h_2> d) {
        return n0::new;
    }
}
