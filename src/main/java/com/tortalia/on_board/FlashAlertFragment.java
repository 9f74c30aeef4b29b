/*
 * Fills the shared onboarding page layout with its own background image, title and caption;
 * OnBoardActivity shows it as the third page.
 */
package com.tortalia.on_board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.tracker.healthappss.R;

public class FlashAlertFragment extends Fragment {
    private ImageView img_bg_onboard;
    private TextView tv_title, tv_content;

    private void bindViews(View view) {
        img_bg_onboard = view.findViewById(R.id.img_bg_onboard);
        // Replaces the layout's default background, so this page looks different from the others
        // that use the same layout.
        img_bg_onboard.setImageResource(R.drawable.bg_onboard_3);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);

        // Literal text, so this page reads the same in every locale.
        tv_title.setText("Flash Alert -Flash App");
        tv_content.setText("Light up your party");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        bindViews(view);
        return view;
    }
}
