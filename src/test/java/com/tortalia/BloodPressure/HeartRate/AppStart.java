/*
 * Walks the first run from the launcher activity to the home screen under Robolectric. Each pass
 * builds the activity named by the current intent and lets the main looper run. It then records
 * the screen's simple class name and the names of any ad views from the com.google.android.gms.ads
 * package shown on it. Next it takes the next started intent, pressing a known button up to four
 * times while none has appeared. The collected path must match a fixed list of screens and ad-view
 * entries, so a change to the first-run flow or to its ads fails the assertion.
 */
package com.tortalia.BloodPressure.HeartRate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvavik.bloodpressure.bpdiary.BloodPressureActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app on the host: `mvn -B -ntp -o test -Dtest=AppStart`. From the manifest's launcher it
 * follows each started activity (pressing the onboarding's Next/Start and the language screen's
 * select button) until the home screen shows, printing each screen's class and the texts on screen
 * (again after each press).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void firstRunGoesFromSplashThroughOnboardingAndLanguageToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the walk starts where the app really
        // starts.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> path = new ArrayList<>();
        // At most eight screens, so a loop between screens ends the walk instead of hanging; a
        // null intent ends it when a screen starts nothing.
        for (int i = 0; intent != null && i < 8; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity is built with the same intent that named it, so any extras reach it.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            path.add(screen.getSimpleName());
            System.out.println("== " + screen.getName());
            // ads is static state that printTexts appends to; clearing it here leaves only this
            // screen's ad view names in the next path entry, or "" when there are none.
            ads.setLength(0);
            printTexts(activity.getWindow().getDecorView());
            path.add(ads.toString());
            // The home screen is the goal: it is recorded, but nothing on it is pressed.
            if (activity instanceof BloodPressureActivity) {
                break;
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            intent = shadowOf(app).getNextStartedActivity();
            // Up to four presses per screen; for example, onboarding needs several Next presses
            // before Start opens the language screen.
            for (int clicks = 0; intent == null && clicks < 4; clicks++) {
                View button = activity.findViewById(R.id.tv_next);
                if (button == null) {
                    // A screen without tv_next may have the language screen's select button
                    // instead; with neither button, the loop stops with intent still null, which
                    // ends the walk.
                    button = activity.findViewById(R.id.imgSelectLanguage);
                }
                if (button == null) {
                    break;
                }
                System.out.println("   (click " + app.getResources().getResourceEntryName(button.getId()) + ")");
                button.performClick();
                idle();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    printTexts(activity.getWindow().getDecorView());
                }
            }
        }
        System.out.println("== path: " + path);
        assertEquals(Arrays.asList("SplashActivity", "", "OnBoardActivity", "NativeAdView",
                "LanguageFirstActivity", "NativeAdView", "SelectCountryActivity", "",
                "BloodPressureActivity", "AdView"), path);
    }

    private static void idle() {
        // Runs work posted up to five seconds ahead, so delayed navigation after setup or a press
        // has happened before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static final StringBuilder ads = new StringBuilder();

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Ad views are recognised by package prefix and appended by simple name, so two ad views
        // on one screen produce both names joined with no separator.
        if (view.getClass().getName().startsWith("com.google.android.gms.ads.")) {
            ads.append(view.getClass().getSimpleName());
            System.out.println("   [" + view.getClass().getSimpleName() + "]");
        }
        // A TextView is printed only if part of it is on screen and its text is not empty.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
