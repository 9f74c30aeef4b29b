// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class d0 {
    public static Factory<c0> a(Provider<s> a, Provider<h.f.b.i.w1.i_2> b, Provider<h.f.b.i.w1.f_2> c, Provider<h.f.b.i.i2.f0> d) {
        return c0::new;
    }
}
