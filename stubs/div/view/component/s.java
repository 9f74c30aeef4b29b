// Stand-in for the DivKit root component interface that DivRootComponent implements.
package div.view.component;

import android.content.Context;

public interface s {
    h.f.b.l.t getStorage();

    ViewDependencies.Builder viewComponentBuilder();

    interface Builder {
        s build();

        Builder context(Context context);

        Builder storage(h.f.b.i.e1 storage);
    }
}
