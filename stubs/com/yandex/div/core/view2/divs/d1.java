// Stand-in for a DivKit factory that DivRootComponent calls.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;

public final class d1 {
    public static Factory<c1> a() {
        return c1::new;
    }
}
