// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 {
    public static Factory<k_2> a(Provider<h.f.a.a.e> a, Provider<Boolean> b, Provider<Boolean> c) {
        return k_2::new;
    }
}
