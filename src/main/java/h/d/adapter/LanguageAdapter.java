/*
 * Binds LanguageEntity items into language_item rows showing the name and flag drawable. A tap
 * passes the entity to a listener typed as ArticleAdapter.OnArticleClickListener. The list is kept
 * by reference, not copied.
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

import com.tortalia.language.LanguageEntity;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public List<LanguageEntity> languages;
    Context context;
    ArticleAdapter.OnArticleClickListener listener;

    public LanguageAdapter(List<LanguageEntity> languages, ArticleAdapter.OnArticleClickListener listener, Context context) {
        this.languages = languages;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final LanguageViewHolder myViewHolder, final int position) {
        // The flag is set from the resource id that the entity supplies.
        final LanguageEntity language = languages.get(position);
        myViewHolder.title.setText(language.getName());
        myViewHolder.flag.setImageResource(language.getFlagRes());

        myViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the LanguageEntity itself, typed as Object. The receiver must
                // cast it back.
                listener.onItemClick(language);
            }
        });

    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Returns 1 for a null slot and 0 otherwise. onCreateViewHolder inflates the same layout for
     * both.
     */
    @Override
    public int getItemViewType(int position) {
        return languages.get(position) == null ? 1 : 0;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView title;
        ImageView flag;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.title = itemView.findViewById(R.id.title);
            this.flag = itemView.findViewById(R.id.flag);
        }
    }

}
