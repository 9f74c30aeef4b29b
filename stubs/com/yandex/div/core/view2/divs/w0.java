// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Ignores every provider; each get returns a new u0.
 */
public final class w0 {
    public static Factory<u0> a(Provider<s> a, Provider<h.f.b.i.i2.s0> b, Provider<h.f.b.i.i2.f0> c, Provider<h.f.b.o.a> d, Provider<h.f.b.i.e2.l_2> e, Provider<m> f, Provider<h.f.b.i.w1.i_2> g, Provider<h.f.b.i.w1.f_2> h, Provider<h.f.b.i.q> i, Provider<h.f.b.i.i2.y0> j, Provider<h.f.b.i.i2.k1.h_2> k) {
        return u0::new;
    }
}
