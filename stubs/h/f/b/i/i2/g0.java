// Stand-in for a DivKit factory that DivRootComponent calls.
package h.f.b.i.i2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get returns a bare f0, ignoring all nineteen providers that a Dagger factory would inject.
 */
public final class g0 {
    public static Factory<f0> a(Provider<q0> a, Provider<com.yandex.div.core.view2.divs.x0> b, Provider<com.yandex.div.core.view2.divs.u> c, Provider<com.yandex.div.core.view2.divs.p0> d, Provider<com.yandex.div.core.view2.divs.e0> e, Provider<com.yandex.div.core.view2.divs.a0> f, Provider<com.yandex.div.core.view2.divs.c0> g, Provider<com.yandex.div.core.view2.divs.gallery.a> h, Provider<com.yandex.div.core.view2.divs.k0> i, Provider<com.yandex.div.core.view2.divs.h1.j_2> j, Provider<com.yandex.div.core.view2.divs.u0> k, Provider<com.yandex.div.core.view2.divs.w> l, Provider<com.yandex.div.core.view2.divs.g0> m, Provider<com.yandex.div.core.view2.divs.r0> n, Provider<com.yandex.div.core.view2.divs.i0> o, Provider<com.yandex.div.core.view2.divs.n0> p, Provider<com.yandex.div.core.view2.divs.z0> q, Provider<h.f.b.i.z1.a> r, Provider<com.yandex.div.core.view2.divs.c1> s) {
        return f0::new;
    }
}
