/*
 * Fills the shared onboarding page layout with a fixed title and caption, leaving the background
 * image as the layout sets it.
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

public class AlarmFlashFragment extends Fragment {
    private ImageView img_bg_onboard;
    private TextView tv_title, tv_content;

    /**
     * Must run after inflation, because every lookup reads from the freshly inflated view.
     */
    private void bindViews(View view) {
        img_bg_onboard = view.findViewById(R.id.img_bg_onboard);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);

        // Literal text, so this page reads the same in every locale.
        tv_title.setText("Alarm Flash blinks");
        tv_content.setText("on Call, Flashlight");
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
