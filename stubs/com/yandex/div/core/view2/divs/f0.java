// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class f0 {
    public static Factory<e0> a(Provider<s> a, Provider<h.f.b.i.b2.e> b, Provider<h.f.b.i.i2.k0> c, Provider<h.f.b.i.i2.k1.h_2> d) {
        return e0::new;
    }
}
