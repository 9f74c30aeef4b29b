// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class x {
    public static Factory<w> a(Provider<s> a, Provider<h.f.b.i.a1> b, Provider<h.f.b.i.y0> c, Provider<h.f.b.i.z1.a> d) {
        return w::new;
    }
}
