// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l0 {
    public static Factory<k0> a(Provider<s> a, Provider<h.f.b.i.i2.s0> b, Provider<h.f.b.i.i2.f0> c, Provider<h.f.b.i.w1.f_2> d, Provider<m> e, Provider<c1> f) {
        return k0::new;
    }
}
