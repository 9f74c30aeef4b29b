/*
 * Registers sessions whose views sit under three root layouts, along with one session with no view
 * and some repeats. It then runs c(inner).a(...) and collects the views passed to the callback.
 * The test expects each root once, in ascending Z order, with roots of equal Z kept in the order
 * their sessions were registered. It also expects every callback to receive inner and the same
 * JSONObject.
 */
package com.iab.omid.library.inmobi.c;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootViewWalkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void givesEachSharedRootOnceByZWithEqualsInArrivalOrder() {
        FrameLayout high = root(2f);
        FrameLayout lowA = root(1f);
        FrameLayout lowB = root(1f);
        register(child(high));
        // A session with a null view must be passed over without failing.
        register(null);
        register(child(lowA));
        register(child(high));
        // lowB is registered directly rather than through a child, yet it still has to appear
        // among the roots.
        register(lowB);
        // The repeated registrations for high and lowA check that each root is given only once.
        register(child(lowA));

        a inner = new c(null);
        JSONObject info = new JSONObject();
        List<View> roots = new ArrayList<>();
        new c(inner).a(null, info, (view, walker, json) -> {
            assertSame(inner, walker);
            assertSame(info, json);
            roots.add(view);
        }, false);
        // Any other views the callback receives are dropped, leaving only the three roots for the
        // order check.
        roots.retainAll(asList(high, lowA, lowB));
        // lowA and lowB share Z 1 and come before high at Z 2; lowA comes first because its first
        // session was registered before lowB's.
        assertEquals(asList(lowA, lowB, high), roots);
    }

    private FrameLayout root(float z) {
        FrameLayout root = new FrameLayout(context);
        root.setZ(z);
        return root;
    }

    private View child(FrameLayout root) {
        View child = new View(context);
        root.addView(child);
        return child;
    }

    /**
     * Each call adds a new session with a no-op callback to the object returned by a.a().
     */
    private static void register(View view) {
        com.iab.omid.library.inmobi.adsession.a session = new com.iab.omid.library.inmobi.adsession.a(f -> { });
        session.a(view);
        com.iab.omid.library.inmobi.b.a.a().a(session);
    }
}
