/*
 * Binds AssetCategory entries to RecyclerView rows, each showing a title and a thumb.png loaded by
 * Glide from the category's asset folder. A tap hands the category to WebViewActivity2 through its
 * static guideList field rather than an Intent extra, then starts that activity. The field must
 * therefore be written before the start call.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvavik.bloodpressure.bpdiary.WebViewActivity2;
import com.welvavik.pressure.tracker.healthappss.R;

import java.util.List;

import tracker.model.AssetCategory;

/**
 * The horizontal list of categories; a tap opens that category's guide in WebViewActivity2.
 */
public class ParentItemAdapter extends RecyclerView.Adapter<ParentItemAdapter.ParentViewHolder> {

    /**
     * Holds the caller's list by reference, so later changes to that list appear after the adapter
     * is notified.
     */
    private final List<AssetCategory> categories;

    public ParentItemAdapter(List<AssetCategory> categories) {
        this.categories = categories;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        AssetCategory category = categories.get(position);
        // Only the displayed text swaps "qst" for "?"; the asset path below still uses the raw
        // title. For example, "Whatqst" displays "What?" but loads .../Whatqst/thumb.png.
        holder.title.setText(category.title.replace("qst", "?"));
        Glide.with(holder.thumb).load("file:///android_asset/" + category.path + "/" + category.title + "/thumb.png").into(holder.thumb);
        holder.itemView.setOnClickListener(view -> {
            // Set before startActivity so the new screen finds this category when it starts.
            WebViewActivity2.guideList = category;
            view.getContext().startActivity(new Intent(view.getContext(), WebViewActivity2.class));
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumb;

        public ParentViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumb = view.findViewById(R.id.thumb);
        }
    }
}
