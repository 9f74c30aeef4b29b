// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs.gallery;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class b {
    public static Factory<a> a(Provider<com.yandex.div.core.view2.divs.s> a, Provider<h.f.b.i.i2.s0> b, Provider<h.f.b.i.i2.f0> c, Provider<h.f.b.i.w1.f_2> d) {
        return a::new;
    }
}
