// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class z {
    public static Factory<y> a(Provider<m> a) {
        return y::new;
    }
}
