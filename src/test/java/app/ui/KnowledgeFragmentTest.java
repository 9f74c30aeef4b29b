/*
 * Shows the knowledge fragment in a given language and follows its page rows, category rows and
 * subscription image to the screens they start. The fragment takes its language from the stored
 * title, so that title is written before the fragment is created. loadedUrl then starts the chosen
 * screen with the captured intent and reads the URL its WebView loaded.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.BloodPressure.HeartRate.WebViewActivity;
import com.tortalia.hearth_utils.PrefUtils;
import com.tortalia.iap_sub.SubActivity;
import com.welvavik.bloodpressure.bpdiary.WebViewActivity2;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeFragmentTest {
    private AppCompatActivity host;

    private KnowledgeFragment show(String language) {
        PrefUtils.putString("languageTitle", language, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KnowledgeFragment fragment = new KnowledgeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the tasks the fragment posted, so its lists are filled before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private String loadedUrl(Class<? extends AppCompatActivity> screen, Intent intent) {
        AppCompatActivity page = Robolectric.buildActivity(screen, intent).setup().get();
        // Reads the WebView's last loaded URL through its Robolectric shadow.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void pageRowOpensItsPage() {
        KnowledgeFragment fragment = show("Spanish");
        RecyclerView pages = fragment.getView().findViewById(R.id.k_pages);
        assertEquals(3, pages.getAdapter().getItemCount());
        HashSet<String> titles = new HashSet<>();
        Intent intent = null;
        // Rows are clicked one at a time, with each start drained before the next. Titles are
        // gathered in a set so the check does not depend on row order.
        for (int i = 0; i < 3; i++) {
            String title = ((TextView) pages.getChildAt(i).findViewById(R.id.title)).getText().toString();
            titles.add(title);
            pages.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(host).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // In the folder name a question mark becomes qst, so "Puedo comer sal?" maps to a path
            // ending in "/Puedo comer salqst".
            assertTrue(intent.getStringExtra("path").endsWith("/" + title.replace("?", "qst")));
        }
        assertEquals(new HashSet<>(Arrays.asList("Puedo comer sal?", "Medir en casa", "Los valores normales")), titles);
        // Uses the last row's intent: the page loads as page.html inside its asset folder.
        assertEquals("file:///android_asset/" + intent.getStringExtra("path") + "/page.html", loadedUrl(WebViewActivity.class, intent));

        // An article extra holding JSON with a path gives the same folder-to-URL mapping, with the
        // spaces kept as they are.
        Intent json = new Intent().putExtra("article", "{\"path\":\"blood_pressure_pages/French/pages/Mesurer chez soi\"}");
        assertEquals("file:///android_asset/blood_pressure_pages/French/pages/Mesurer chez soi/page.html",
                loadedUrl(WebViewActivity.class, json));
    }

    @Test
    public void categoryOpensGuideOnItsFirstPage() {
        KnowledgeFragment fragment = show("English");
        RecyclerView categories = fragment.getView().findViewById(R.id.k_parents_vp);
        assertEquals(3, categories.getAdapter().getItemCount());
        // The third category opens WebViewActivity2, whose static guideList decides which page is
        // shown first.
        categories.getChildAt(2).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/" + WebViewActivity2.guideList.items.get(0).path + "/page.html",
                loadedUrl(WebViewActivity2.class, intent));
    }

    @Test
    public void topImageOpensSubscriptionOnlyWhileAdsShow() {
        View image = show("French").getView().findViewById(R.id.img_iap);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertEquals(SubActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // With ads removed, the image is hidden when the fragment is shown again.
        AppUtils.setAdsRemoved(RuntimeEnvironment.getApplication(), true);
        assertEquals(View.GONE, show("French").getView().findViewById(R.id.img_iap).getVisibility());
    }
}
