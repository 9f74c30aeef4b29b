/*
 * Drives the watcher from b.a() through activity pause and resume callbacks while the process is
 * reported at cached importance. Sessions built with callbacks that record into first and second
 * are registered through a.a() before the watcher starts with b(). Those lists then record each
 * boolean the sessions receive, and told records what the listener passed to a(...) receives. The
 * tests expect values to be pushed only when they change and only between b() and c(). They also
 * expect a pause to change nothing while the session's view sits in a focused window.
 */
package com.iab.omid.library.inmobi.b;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.os.Process;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {
    /**
     * Each boolean the first session's callback receives, in arrival order.
     */
    private final List<Boolean> first = new ArrayList<>();
    private final List<Boolean> second = new ArrayList<>();
    /**
     * Values passed to the listener registered through watcher.a(...).
     */
    private final List<Boolean> told = new ArrayList<>();
    private final com.iab.omid.library.inmobi.adsession.a session =
            new com.iab.omid.library.inmobi.adsession.a(first::add);
    private final b watcher = b.a();
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

    @Before
    public void setUp() {
        // The ActivityManager shadow reports a single process entry, this pid at
        // IMPORTANCE_CACHED, for as long as the tests run.
        RunningAppProcessInfo info = new RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(controller.get().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(info));
        // Registered before the watcher starts, so this session receives the value pushed by b().
        a.a().a(session);
    }

    @After
    public void tearDown() {
        // Undoes the start and the session view set by the tests before the next test runs.
        watcher.c();
        session.a((View) null);
    }

    @Test
    public void pushesRealChangesWhileStartedAndTellsListenerTheInverse() {
        a.a().a(new com.iab.omid.library.inmobi.adsession.a(second::add));
        // Starting pushes one initial true to each registered session, as the next two assertions
        // check.
        watcher.b();
        assertEquals(asList(true), first);
        assertEquals(asList(true), second);
        watcher.a(told::add);
        watcher.onActivityResumed(null);
        // Trace: the start gave true; the first resume adds nothing, the first pause adds false,
        // the repeated pause adds nothing and the last resume adds true. Each session list
        // therefore reads true, false, true, and told reads false, true.
        watcher.onActivityPaused(null);
        watcher.onActivityPaused(null);
        watcher.onActivityResumed(null);
        assertEquals(asList(true, false, true), first);
        assertEquals(asList(true, false, true), second);
        assertEquals(asList(false, true), told);

        // After c() stops the watcher, a pause reaches neither the sessions nor the listener.
        watcher.c();
        watcher.onActivityPaused(null);
        assertEquals(asList(true, false, true), first);
        assertEquals(asList(false, true), told);
    }

    @Test
    public void pausedWithFocusedSessionViewStaysForeground() {
        // The view becomes both the activity's content and the session's view, so the window focus
        // set next applies to it.
        View view = new View(controller.get());
        controller.get().setContentView(view);
        session.a(view);
        controller.windowFocusChanged(true);
        watcher.b();
        watcher.a(told::add);
        // Paused while that window has focus: first keeps only the initial true and told stays
        // empty.
        watcher.onActivityPaused(controller.get());
        assertEquals(asList(true), first);
        assertEquals(asList(), told);

        controller.windowFocusChanged(false);
        // Once focus is gone, the same pause adds false to told.
        watcher.onActivityPaused(controller.get());
        assertEquals(asList(false), told);
    }
}
