// Stand-in for the measurement SDK's view-walker interface that c.c implements, with its per-view callback.
package com.iab.omid.library.inmobi.c;

import android.view.View;

import org.json.JSONObject;

public interface a {
    JSONObject a(View view);

    void a(View rootView, JSONObject rootInfo, a_2 traversalCallback, boolean canContainObstructions);

    interface a_2 {
        void a(View view, a walker, JSONObject info);
    }
}
