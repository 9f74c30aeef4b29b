/*
 * Collects the distinct root views of ad sessions, ordered by ascending z value, and feeds each to
 * a traversal callback together with the delegate. a() rebuilds that list on each call from the
 * session manager's c() collection, skipping sessions with no view, with a view rejected by f_2.c,
 * or with a null root. The rootView passed to the traversal method is ignored; only the session
 * roots are walked. a(View) returns the same four-zero result for any view.
 */
package com.iab.omid.library.inmobi.c;

import android.support.annotation.NonNull;
import android.view.View;

import com.iab.omid.library.inmobi.d.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class c implements a {
    /**
     * Passed unchanged to the callback with every root view; this class never calls it.
     */
    private final a delegate;

    public c(a delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns an empty list when there is no manager or no session yields a usable root.
     */
    @NonNull
    ArrayList<View> a() {
        ArrayList<View> rootViews = new ArrayList<>();
        com.iab.omid.library.inmobi.b.a adSessionManager = com.iab.omid.library.inmobi.b.a.a();
        if (adSessionManager != null) {
            Collection<com.iab.omid.library.inmobi.adsession.a> adSessions = adSessionManager.c();
            // Identity rather than equals() decides duplicates, so two sessions under the same
            // window root add it once.
            IdentityHashMap<View, View> map = new IdentityHashMap<>(3 + adSessions.size() * 2);
            Iterator<com.iab.omid.library.inmobi.adsession.a> i = adSessions.iterator();

            // The nested do-while loops skip a session until one yields a usable root; the labeled
            // break leaves once sessions run out.
            sessions:
            while (true) {
                View rootView;
                float rootViewZIndex;
                int index;
                do {
                    do {
                        do {
                            if (!i.hasNext()) {
                                break sessions;
                            }

                            com.iab.omid.library.inmobi.adsession.a adSession = i.next();
                            rootView = adSession.d();
                        } while (rootView == null);
                    } while (!f_2.c(rootView));

                    rootView = rootView.getRootView();
                } while (rootView == null);

                if (!map.containsKey(rootView)) {
                    map.put(rootView, rootView);
                    // Scanning back from the end past larger z values keeps equal values in
                    // arrival order; for example, with z values 1 and 3 in the list, a new 2 stops
                    // at index 1 and gives 1, 2, 3.
                    rootViewZIndex = f_2.a(rootView);

                    // Keep the list sorted by ascending z value
                    for (index = rootViews.size(); index > 0 && f_2.a(rootViews.get(index - 1)) > rootViewZIndex; --index) {
                    }

                    rootViews.add(index, rootView);
                }
            }
        }

        return rootViews;
    }

    public JSONObject a(View view) {
        return com.iab.omid.library.inmobi.d.b.a(0, 0, 0, 0);
    }

    /**
     * Recomputes the root list on every call; canContainObstructions is not read.
     */
    public void a(View rootView, JSONObject rootInfo, a.a_2 traversalCallback, boolean canContainObstructions) {
        Iterator<View> i = this.a().iterator();

        while (i.hasNext()) {
            traversalCallback.a(i.next(), this.delegate, rootInfo);
        }

    }
}
