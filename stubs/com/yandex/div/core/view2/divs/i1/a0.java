// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs.i1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class a0 {
    public static Factory<z> a(Provider<h.f.b.i.i2.b0> a, Provider<h.f.b.i.y0> b, Provider<h.f.b.i.z1.a> c) {
        return z::new;
    }
}
