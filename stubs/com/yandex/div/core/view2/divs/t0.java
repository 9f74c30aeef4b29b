// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class t0 {
    public static Factory<r0> a(Provider<s> a, Provider<h.f.b.i.q> b, Provider<h.f.b.i.a2.b> c, Provider<h.f.b.i.y1.m.e> d, Provider<h.f.b.i.i2.k1.h_2> e, Provider<Boolean> f) {
        return r0::new;
    }
}
