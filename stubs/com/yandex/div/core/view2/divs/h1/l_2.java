// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs.h1;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Ignores every provider; each get returns a new j_2.
 */
public final class l_2 {
    public static Factory<j_2> a(Provider<com.yandex.div.core.view2.divs.s> a, Provider<h.f.b.i.i2.s0> b, Provider<h.f.b.m.n.h_2> c, Provider<h.f.b.m.o.v.v> d, Provider<com.yandex.div.core.view2.divs.m> e, Provider<h.f.b.i.q> f, Provider<h.f.b.i.i2.y0> g, Provider<h.f.b.i.w1.f_2> h, Provider<android.content.Context> i) {
        return j_2::new;
    }
}
