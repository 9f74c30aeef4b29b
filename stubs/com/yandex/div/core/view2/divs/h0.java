// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class h0 {
    public static Factory<g0> a(Provider<s> a, Provider<c1> b) {
        return g0::new;
    }
}
