/*
 * Lists the languages from LanguageHelper as rows with a flag, name and check mark, and highlights
 * the row whose index LanguageHelper stores as selected. A tap stores that row's index, tells the
 * listener whether its code differs from LanguageHelper's current language, and rebinds every row
 * so the highlight moves.
 */
package com.tortalia.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Filled once in the constructor; later changes to LanguageHelper's list are not seen here.
     */
    private ArrayList<LanguageEntity> languages = new ArrayList<>();
    private OnLanguageSelectedListener languageSelectedListener;
    private Activity activity;

    public LanguageAdapter(Activity activity, OnLanguageSelectedListener listener) {
        languages.addAll(LanguageHelper.getLanguages());
        this.activity = activity;
        this.languageSelectedListener = listener;
    }

    /**
     * The click listener captures position at bind time, which stays right because the list never
     * changes and each tap rebinds all rows.
     */
    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        final LanguageEntity language = languages.get(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so the highlight moves even
                // when isChanged is false.
                LanguageHelper.setSelectedPosition(activity, position);
                // The language counts as changed only if it differs from the one currently applied
                if (LanguageHelper.getCurrentLanguage(activity).getCode().equals(languages.get(position).getCode())) {
                    languageSelectedListener.onLanguageSelected(languages.get(position), false);
                } else {
                    languageSelectedListener.onLanguageSelected(languages.get(position), true);
                }
                notifyDataSetChanged();
            }
        });
        // The look depends only on the stored index, not on the language now applied, so after a
        // tap the two can differ.
        if (LanguageHelper.getSelectedPosition(activity) == position) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_language_selected_first);
            viewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.primary_light));
            viewHolder.checkImage.setImageResource(R.drawable.ic_country_selected);
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_border_language);
            viewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.color_country_normal));
            viewHolder.checkImage.setImageResource(R.drawable.ic_country_normal);
        }
        viewHolder.nameText.setText(language.getName());
        viewHolder.flagImage.setImageResource(language.getFlagRes());
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so getItemViewType is left at its default.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_first, parent, false);
        return new LanguageViewHolder(view);
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageEntity language, boolean isChanged);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage, checkImage;
        public TextView nameText;
        public ConstraintLayout itemLayout;

        public LanguageViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.cl_item_language);
            flagImage = v.findViewById(R.id.iv_type_item_file);
            nameText = v.findViewById(R.id.tv_name_item_file);
            checkImage = v.findViewById(R.id.iv_select);
        }
    }
}
