// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class t {
    public static Factory<s> a(Provider<q> a, Provider<h.f.b.i.g2.e> b, Provider<h.f.b.i.z1.a> c, Provider<y> d, Provider<h.f.b.i.i2.c0> e) {
        return s::new;
    }
}
