// Stand-in for a DivKit factory that DivRootComponent calls.
package div.view.component;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class h_2 {
    public static Factory<android.renderscript.RenderScript> a(Provider<android.content.Context> a) {
        return () -> android.renderscript.RenderScript.create(a.get());
    }
}
