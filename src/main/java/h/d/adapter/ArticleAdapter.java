/*
 * Binds Article items into article_item rows with the title and an asset thumbnail loaded by
 * Glide. A tap hands the Article to an optional listener. The constructor shuffles the caller's
 * list in place, so that list's order changes too and each new adapter shows a new order.
 */
package h.d.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;

import app.content.model.Article;

import java.util.Collections;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    private List<Article> articles;
    private OnArticleClickListener listener;

    public ArticleAdapter(List<Article> articles, OnArticleClickListener listener) {
        this.articles = articles;
        // Collections.shuffle reorders the list passed in, not a copy, because this.articles is
        // that same object.
        Collections.shuffle(articles);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ArticleViewHolder myViewHolder, final int position) {
        final Article article = articles.get(position);
        myViewHolder.title.setText(article.title);
        com.bumptech.glide.Glide.with(myViewHolder.thumb).load("file:///android_asset/" + article.thumb).into(myViewHolder.thumb);
        myViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed, and taps then do nothing.
                if (listener != null) {
                    listener.onItemClick(article);
                }
            }
        });

    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a row view only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView title;
        ImageView thumb;
        View background;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;

            this.title = itemView.findViewById(R.id.title);

            this.thumb = itemView.findViewById(R.id.thumb);
            this.background = itemView.findViewById(R.id.bg);
        }
    }

    public interface OnArticleClickListener {
        void onItemClick(Object object);
    }
}
