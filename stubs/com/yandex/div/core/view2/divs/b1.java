// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class b1 {
    public static Factory<z0> a(Provider<s> a, Provider<h.f.b.i.y1.m.e> b, Provider<h.f.b.i.r> c) {
        return z0::new;
    }
}
