// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class j_2 {
    public static Factory<android.content.Context> a(Provider<android.view.ContextThemeWrapper> a, Provider<Integer> b, Provider<Boolean> c) {
        return () -> new android.view.ContextThemeWrapper(a.get(), b.get());
    }
}
