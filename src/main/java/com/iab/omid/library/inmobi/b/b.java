/*
 * Tracks one background flag for the app process from activity lifecycle callbacks and, while
 * started, reports each real change to the ad sessions and to an optional listener. a(Context)
 * wires the callbacks into the Application, b() starts reporting and pushes the current state at
 * once, and c() stops reporting and drops the listener. A pause computes the flag from process
 * importance and window focus, and a resume always clears it. Only an actual change of the flag is
 * reported.
 */
package com.iab.omid.library.inmobi.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import java.util.Iterator;

/**
 * Singleton that records whether the app is in the background. While started by b(), it pushes
 * each change to every session from a.a().b() and to the listener.
 */
public class b implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly at class load, so a() never returns null and all callers share one flag and
     * one listener.
     */
    @SuppressLint("StaticFieldLeak")
    private static b instance = new b();
    /**
     * Gates reporting only: the flag keeps changing while this is false, but nothing is pushed.
     */
    private boolean started;
    private boolean background;
    private b.a listener;

    private b() {
    }

    public static b a() {
        return instance;
    }

    /**
     * Acts only on a change, so two pauses in a row that both compute true report once; the
     * listener gets the inverse, for example true for background false.
     */
    private void a(boolean isBackground) {
        if (this.background != isBackground) {
            this.background = isBackground;
            // Changes made while stopped are not carried over, because b() resets the flag to
            // false before its first push.
            if (this.started) {
                this.e();
                if (this.listener != null) {
                    this.listener.a(!isBackground);
                }
            }
        }

    }

    /**
     * Pushes the current state to each session's state publisher as a foreground flag, which is
     * the inverse of background.
     */
    private void e() {
        boolean isForeground = !this.background;
        // Iterated afresh on each push, so sessions added since the last change still get the
        // current state.
        Iterator<com.iab.omid.library.inmobi.adsession.a> i = com.iab.omid.library.inmobi.b.a.a().b().iterator();

        while (i.hasNext()) {
            com.iab.omid.library.inmobi.adsession.a adSession = i.next();
            adSession.getAdSessionStatePublisher().a(isForeground);
        }

    }

    /**
     * Any Context that is not an Application, such as an Activity, registers nothing and callbacks
     * never arrive.
     */
    public void a(@NonNull Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }

    }

    public void a(b.a listener) {
        this.listener = listener;
    }

    /**
     * Pushes foreground to every session even if the flag did not change, but does not call the
     * listener.
     */
    public void b() {
        this.started = true;
        this.background = false;
        this.e();
    }

    /**
     * Callbacks stay registered, so the flag still follows pauses and resumes but nothing is
     * reported until b() runs again.
     */
    public void c() {
        this.started = false;
        this.background = false;
        this.listener = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @VisibleForTesting
    ActivityManager.RunningAppProcessInfo d() {
        // getMyMemoryState fills a fresh RunningAppProcessInfo for this process; tests can
        // override this package-private method to fake importance.
        ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(procInfo);
        return procInfo;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
        // Below Jelly Bean a pause leaves the flag untouched, so only resumes change it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            boolean isNotForeground = this.d().importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            boolean isNotVisible = true;

            // Runs exactly once, since the body ends in return.
            while (true) {
                Iterator<com.iab.omid.library.inmobi.adsession.a> i = com.iab.omid.library.inmobi.b.a.a().c().iterator();

                while (i.hasNext()) {
                    com.iab.omid.library.inmobi.adsession.a adSession = i.next();
                    if (adSession.e()) {
                        View view = adSession.d();
                        // A single focused view from any session that passes e() is enough to
                        // count as visible.
                        if (view != null && view.hasWindowFocus()) {
                            isNotVisible = false;
                        }
                    }
                }

                // Background needs both conditions: a process that is not foreground but has a
                // focused session view stays false.
                this.a(isNotForeground && isNotVisible);
                return;
            }
        }

    }

    public void onActivityResumed(Activity activity) {
        // Any resumed activity means foreground, with no importance check.
        this.a(false);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    /**
     * Receives true when the app comes to the foreground and false when it goes to the background.
     */
    public interface a {
        void a(boolean isForeground);
    }
}
