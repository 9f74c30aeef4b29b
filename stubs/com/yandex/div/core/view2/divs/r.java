// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class r {
    public static Factory<q> a(Provider<h.f.b.i.b2.e> a) {
        return q::new;
    }
}
