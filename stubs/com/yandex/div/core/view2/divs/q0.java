// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class q0 {
    public static Factory<p0> a(Provider<s> a) {
        return p0::new;
    }
}
