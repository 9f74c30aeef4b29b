/*
 * Runs the subscription screen against the test hooks on i_2. A listed price for the test product
 * appears on the monthly option. Tapping that option while no purchase is allowed leaves ads on
 * and starts nothing. Once a purchase is allowed, the same tap stores ads-removed, starts the
 * splash activity and finishes the screen.
 */
package com.tortalia.iap_sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.i_2;
import com.tortalia.BloodPressure.HeartRate.SplashActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {
    @After
    public void forgetBilling() {
        // The hooks are called on the class itself, so their settings are reset after each test.
        i_2.testReset();
    }

    @Test
    public void showsListedPricesStaysUnpaidAndAPurchaseRemovesAdsAndRestartsAtTheSplash() {
        // The listing is set before the activity is built, so the price is available when setup
        // runs.
        i_2.testListing(AppUtils.getTestProductId(), new SkuDetails(4.99, "USD"));
        SubActivity activity = Robolectric.buildActivity(SubActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The price text is the amount followed directly by the currency code, so 4.99 and USD
        // give "4.99USD".
        assertEquals("4.99USD", ((TextView) activity.findViewById(R.id.tv_price_month)).getText().toString());
        assertFalse(AppUtils.getAdsRemoved(activity));

        activity.findViewById(R.id.ln_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.getAdsRemoved(activity));
        // A purchase that is not allowed neither removes ads nor starts another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        i_2.testAllowPurchase(AppUtils.getTestProductId());
        activity.findViewById(R.id.ln_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.getAdsRemoved(activity));
        // After a purchase the app restarts at the splash and this screen finishes.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
