// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class v {
    public static Factory<u> a(Provider<s> a, Provider<h.f.b.i.i2.s0> b, Provider<h.f.b.i.w1.i_2> c, Provider<h.f.b.i.w1.f_2> d, Provider<h.f.b.i.i2.f0> e, Provider<h.f.b.i.i2.k1.h_2> f) {
        return u::new;
    }
}
