// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class p {
    public static Factory<m> a(Provider<h.f.b.i.r> a, Provider<h.f.b.i.q> b, Provider<k_2> c, Provider<Boolean> d, Provider<Boolean> e, Provider<Boolean> f) {
        return m::new;
    }
}
