// Stand-in for the measurement SDK's view helpers that c.c calls.
package com.iab.omid.library.inmobi.d;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    /** Whether the view is set to visible. */
    public static boolean c(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The view's z value. */
    public static float a(View view) {
        return view.getZ();
    }
}
