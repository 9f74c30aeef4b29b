/*
 * Checks that ArticleAdapter and LanguageAdapter rows show the item's title and pass the item
 * itself to the click callback. bind() does what a RecyclerView would: it creates a holder for the
 * position's view type, binds it and clicks the row. clicked records each callback argument in
 * order, and JUnit makes a new instance for each test, so each test starts with an empty list.
 */
package h.d.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.language.LanguageHelper;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.content.model.Article;

@RunWith(RobolectricTestRunner.class)
public class LibraryAdaptersTest {
    private final List<Object> clicked = new ArrayList<>();
    /**
     * The parent comes from a set-up activity, so rows inflate with an activity context and theme.
     */
    private final FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());

    private <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        return holder;
    }

    @Test
    public void articleRowsShowTheirTitleAndHandOnTheirArticle() {
        Article first = new Article("One", "p/one", "English", "p/one/thumb.png");
        Article second = new Article("Two", "p/two", "English", "p/two/thumb.png");
        List<Article> articles = new ArrayList<>(Arrays.asList(first, second));
        ArticleAdapter adapter = new ArticleAdapter(articles, clicked::add);

        for (int i = 0; i < 2; i++) {
            ArticleAdapter.ArticleViewHolder holder = bind(adapter, i);
            assertEquals(articles.get(i).title, ((TextView) holder.itemView.findViewById(R.id.title)).getText());
            // Each bind clicks once, so the i-th recorded item must be the i-th article.
            assertSame(articles.get(i), clicked.get(i));
        }
    }

    @Test
    public void languageRowsShowTheNameAndHandOnTheLanguage() {
        LanguageAdapter adapter = new LanguageAdapter(LanguageHelper.getLanguages(), clicked::add, parent.getContext());
        LanguageAdapter.LanguageViewHolder holder = bind(adapter, 1);

        // Position 1 of LanguageHelper's list is expected to be Spanish; as the test's only click,
        // it is clicked.get(0).
        assertEquals("Spanish", ((TextView) holder.itemView.findViewById(R.id.title)).getText());
        assertSame(LanguageHelper.getLanguages().get(1), clicked.get(0));
    }
}
