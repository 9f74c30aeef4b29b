/*
 * Shows a knowledge screen built from article categories loaded for the language stored under
 * "languageTitle". The first category's items fill a horizontal list and, shuffled, a vertical
 * list. A tap in either list goes through the interstitial ad manager, and WebViewActivity is
 * started from the dismiss callback. The horizontal list passes the tapped item as JSON, and the
 * vertical list passes its path, thumb and title. The ArticleAdapter constructor sets the
 * fragment's clickListener field, which its item views read when tapped.
 */
package app.knowledge;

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
import com.google.gson.Gson;
import com.tortalia.BloodPressure.HeartRate.WebViewActivity;
import app.chart.util.PageLoader;
import com.tortalia.hearth_utils.PrefUtils;
import com.tortalia.iap_sub.SubActivity;

import app.ads.callback.DismissListener;
import ads.display.InterstitialAdManager;
import app.util.AppUtils;
import h.d.adapter.Article3Adapter;
import app.content.model.Article;
import tracker.model.AssetCategory;

import java.util.Collections;
import java.util.List;

public class KnowledgeFragment extends Fragment {

    /**
     * Both lists receive their layout managers in initViews before any adapter is set.
     */
    private RecyclerView articleList, horizontalList;
    private Article3Adapter categoryAdapter;
    /**
     * Fragment-wide listener that ArticleAdapter's constructor overwrites, so the most recently
     * built adapter's listener handles vertical-list taps.
     */
    private OnArticleClickListener clickListener;
    private ImageView iapImage;

    private void initViews(View view){
        iapImage = view.findViewById(R.id.img_iap);
        horizontalList = view.findViewById(R.id.articles1);
        articleList = view.findViewById(R.id.articles2);
        horizontalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        articleList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the first category is used, so the remaining categories affect nothing but the size
        // check.
        List<AssetCategory> categoryList = PageLoader.loadPages(PrefUtils.getString("languageTitle", getActivity()));

        // An empty result leaves both lists without adapters, though the subscription image below
        // is still configured.
        if (categoryList.size()>0) {
            AssetCategory category = categoryList.get(0);

            // loadCategory receives category.items before loadArticles shuffles that same list in
            // place, so this order decides which list is handed over unshuffled.
            loadCategory(category);
            loadArticles(categoryList);
        }

        // The subscription image shows only while ads are not removed, and a tap on it opens
        // SubActivity.
        if(!AppUtils.getAdsRemoved(getActivity()))
        {
            iapImage.setVisibility(View.VISIBLE);
        }
        else
        {
            iapImage.setVisibility(View.GONE);
        }

        iapImage.setOnClickListener(v -> startActivity(new Intent(getActivity(), SubActivity.class)));


    }


    private void loadArticles(List<AssetCategory> categoryList){


        ArticleAdapter adapter = new ArticleAdapter(categoryList.get(0).items, categoryList, new OnArticleClickListener() {
            @Override
            public void onArticleClick(String title, String thumb, String path) {
                openArticle(title, thumb, path);
            }
        });

        // Setting alpha to 0 before attaching the adapter makes the list fade in over 200 ms
        // rather than appear at once.
        articleList.setAlpha(0.0f);
        articleList.setAdapter(adapter);
        articleList.animate().alpha(1.0f).setDuration(200);
    }

    private void loadCategory(AssetCategory category){
        // The callback receives an untyped item, which Gson serialises, so whatever type
        // category.items holds ends up in the "article" extra.
        categoryAdapter = new Article3Adapter(category.items, new Article3Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(final Object item) {
                InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("article", new Gson().toJson(item));
                        startActivity(intent);
                    }
                });

            }
        }, getContext());

        horizontalList.setAlpha(0.0f);
        horizontalList.setAdapter(categoryAdapter);
        horizontalList.animate().alpha(1.0f).setDuration(200);
    }

    public void openArticle(final String title, final String thumb, final String path) {

        // The intent is built inside onDismiss, so WebViewActivity opens only when the ad manager
        // calls back, not directly from the tap.
        InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("thumb", thumb);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }

    /**
     * Inner, non-static class, because its constructor writes the enclosing fragment's
     * clickListener.
     */
    public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
        public List<Article> articles;
        public List<AssetCategory> categories;

        public class ArticleViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbView;
            TextView titleView;
            View bgView;

            public ArticleViewHolder(View view) {
                super(view);
                this.titleView = view.findViewById(R.id.title);
                this.thumbView = view.findViewById(R.id.thumb);
                this.bgView = view.findViewById(R.id.bg);
            }
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attachToRoot leaves attaching the row to RecyclerView.
            return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(ArticleViewHolder holder, int position) {
            final Article article = this.articles.get(position);
            // titles store "?" as "qst"
            holder.titleView.setText(article.title.replace("qst", "?"));

            Glide.with(holder.thumbView)
                    .load("file:///android_asset/" + article.thumb)
                    .into(holder.thumbView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is read at tap time, not bind time, so a later adapter's
                    // listener applies to rows already bound.
                    if (clickListener != null) {
                        clickListener.onArticleClick(article.title, article.thumb, article.path);
                    }
                }
            });
        }


        public ArticleAdapter(List<Article> articles, List<AssetCategory> categories, OnArticleClickListener clickListener) {
            this.articles = articles;
            this.categories = categories;

            // Shuffles the caller's list in place. Article3Adapter, built by loadCategory, keeps its
            // own copy of category.items.
            Collections.shuffle(articles);

            KnowledgeFragment.this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            // Counts the shuffled article list handed to the constructor; categories plays no part
            // in the count.
            return articles.size();
        }
    }

    /**
     * Carries the three fields openArticle puts into the WebViewActivity intent.
     */
    public interface OnArticleClickListener {
        void onArticleClick(String title, String thumb, String path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The view is inflated unattached, and initViews configures it before the fragment returns
        // it.
        View view = inflater.inflate(R.layout.knowledge_fragment, container, false);
        initViews(view);

        return view;

    }
}
