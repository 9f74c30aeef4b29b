/*
 * Screen that lists articles read from bundled assets: on view creation it loads page categories
 * for the saved language, shows them in a horizontal list and fills a vertical list with the first
 * category's articles in random order. A tapped article goes through the interstitial ad manager,
 * and its dismiss callback opens the web view screen with the article's path, thumbnail and title.
 * A purchase image is shown only while ads are not removed and opens the subscription screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;
import com.bumptech.glide.Glide;
import com.tortalia.BloodPressure.HeartRate.WebViewActivity;
import com.tortalia.hearth_utils.PrefUtils;
import com.tortalia.iap_sub.SubActivity;

import java.util.Collections;
import java.util.List;

import app.ads.callback.DismissListener;
import ads.display.InterstitialAdManager;
import app.chart.util.PageLoader;
import app.content.model.Article;
import app.ui.adapter.ParentItemAdapter;
import app.util.AppUtils;
import tracker.model.AssetCategory;

public class KnowledgeFragment extends Fragment {

    private View rootView;
    /**
     * Unchecked cast: the caller's assignment decides the view type, and a wrong type fails with
     * ClassCastException there. rootView must already be set, which onViewCreated does before any
     * lookup.
     */
    public <T> T findTypedView(int id) {
        return (T) this.rootView.findViewById(id);
    }

    private ImageView iapImage;

    /**
     * Lets the adapter report taps without depending on this fragment.
     */
    public interface ItemClickListener {
        void onItemClick(String title, String thumbPath, String path);
    }

    /**
     * categories must be non-empty. Only the first category's items fill the list.
     */
    public void showPages(List<AssetCategory> categories) {
        ArticleAdapter adapter = new ArticleAdapter(categories, categories.get(0).items , new ItemClickListener() {
            @Override
            public void onItemClick(String title, String thumb, String path) {
                openArticle(title, thumb, path);
            }
        });
        // The list fades in from transparent over 200 ms each time pages are shown.
        pagesList.setAlpha(0);
        pagesList.setAdapter(adapter);
        pagesList.animate().alpha(1).setDuration(200);
    }


    public void openArticle(String title, String thumb, String path) {

        InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
            @Override
            public void onDismiss() {
                // The Intent is built only inside the dismiss callback, so the article opens after
                // the ad step ends.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("thumb", thumb);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.knowledge_fragment2, container, false);
    }



    /**
     * Binds articles in an order shuffled once at construction; each row shows a title and an
     * asset thumbnail and forwards taps to the listener.
     */
    public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

        public class ArticleViewHolder extends RecyclerView.ViewHolder {

            View root;
            TextView titleView;
            ImageView thumbView;
            View background;

            public ArticleViewHolder(View v) {
                super(v);

                root =v;

                titleView= v.findViewById(R.id.title);
                thumbView = v.findViewById(R.id.thumb);
                background = v.findViewById(R.id.bg);
            }
        }

        public List<AssetCategory> categories;
        public List<Article> shuffledItems;
        private ItemClickListener listener;

        public ArticleAdapter(List<AssetCategory> categories, List<Article> articleItems, ItemClickListener articleClickListener) {
            this.categories = categories;
            this.shuffledItems = articleItems;
            // Shuffles the caller's list in place, so the category's own item list is reordered as
            // well.
            Collections.shuffle(shuffledItems);
            this.listener = articleClickListener;
        }

        @Override
        public void onBindViewHolder(ArticleViewHolder holder, int position) {
            Article article = shuffledItems.get(position);
            // Each "qst" in the title is shown as "?"; the click still passes the raw title on.
            holder.titleView.setText(article.title.replace("qst", "?"));


            // Thumb paths are relative to the assets folder and are loaded through the
            // android_asset file URL.
            Glide.with(holder.thumbView).load("file:///android_asset/" + article.thumb).into(holder.thumbView);

            // A fresh listener is set on each bind so a recycled row reports the article it
            // currently shows.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(article.title, article.thumb,  article.path);
                    }
                }
            });
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item2, parent, false));
        }

        @Override
        public int getItemCount() {
            return shuffledItems.size();
        }
    }


    private ParentItemAdapter adapter;

    /**
     * Horizontal list of every loaded category.
     */
    private RecyclerView parentsList;

    /**
     * Vertical list of the first category's articles.
     */
    private RecyclerView pagesList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.rootView = view;
        iapImage = findTypedView(R.id.img_iap);
        parentsList = findTypedView(R.id.k_parents_vp);
        pagesList = findTypedView(R.id.k_pages);
        pagesList.setLayoutManager(new LinearLayoutManager(getContext()));
        parentsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The saved language title picks the asset folder; assets are listed right here during
        // view creation.
        List<AssetCategory> pages = PageLoader.loadPages(PrefUtils.getString("languageTitle", getActivity()));
        adapter = new ParentItemAdapter(pages);

        parentsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // showPages needs a non-empty list, so an empty load leaves the article list without an
        // adapter.
        if (pages.size() > 0) {
            showPages(pages);
        }
        if (!AppUtils.getAdsRemoved(getActivity())) {
            iapImage.setVisibility(View.VISIBLE);
        } else {
            iapImage.setVisibility(View.GONE);
        }
        iapImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SubActivity.class));
            }
        });
    }
}
