// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class x {
    public static Factory<h.f.a.a.e> a(Provider<android.content.Context> a, Provider<h.f.a.a.c> b) {
        return h.f.a.a.e::new;
    }
}
