/*
 * Binds Article items into article_item3 rows. Each row shows the title with every "qst" turned
 * into "?", plus a thumbnail that Glide loads from the app's assets. Tapping a row passes the
 * Article to the listener. The constructor copies the given list, so later changes to the caller's
 * list do not appear here.
 */
package h.d.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;

import app.content.model.Article;

import java.util.ArrayList;
import java.util.List;

public class Article3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Article> items;
    Context context;
    OnItemClickListener listener;

    int offset = 0;

    /**
     * Copies the articles into a new list, so this adapter's items are independent of the caller's
     * list.
     */
    public Article3Adapter(List<Article> articles, OnItemClickListener listener, Context context) {
        items = new ArrayList<>();
        items.addAll(articles);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final Article article = items.get(i);

        // The cast holds because onCreateViewHolder builds an Article3ViewHolder for every view
        // type.
        Article3ViewHolder article3ViewHolder = (Article3ViewHolder) holder;
        // For example, a stored title "Is 90 bpm highqst" is shown as "Is 90 bpm high?".
        article3ViewHolder.title.setText(article.title.replace("qst","?"));
        com.bumptech.glide.Glide.with(article3ViewHolder.thumb).load("file:///android_asset/" + article.thumb).into(article3ViewHolder.thumb);
        article3ViewHolder.root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Article3Adapter.this.listener.onItemClick(article);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Article3ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_item3, viewGroup, false));
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns 2 for a null slot and 1 otherwise. onCreateViewHolder ignores the value.
     */
    public int getItemViewType(int i) {
        return this.items.get(i) == null ? 2 : 1;
    }

    public interface OnItemClickListener {
        void onItemClick(Object obj);
    }

    public class Article3ViewHolder extends RecyclerView.ViewHolder {
        View background;
        View root;
        TextView title;
        ImageView thumb;

        public Article3ViewHolder(View view) {
            super(view);
            this.root = view;
            this.title = view.findViewById(R.id.title);
            this.thumb = view.findViewById(R.id.thumb);
            this.background = view.findViewById(R.id.bg);
        }
    }
}
