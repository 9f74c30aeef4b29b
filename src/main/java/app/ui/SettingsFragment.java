/*
 * Inflates the settings tab and wires two rows to launch screens. One opens LanguageFirstActivity
 * with the boolean extra "Change_Language" set to true, and the other opens the heart-rate
 * MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortalia.BloodPressure.HeartRate.MainActivity;
import com.tortalia.language.LanguageFirstActivity;
import com.welvavik.pressure.tracker.healthappss.R;

/**
 * The settings tab: change the language, open the heart-rate screen.
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        view.findViewById(R.id.language).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), LanguageFirstActivity.class).putExtra("Change_Language", true)));
        // getActivity() serves as the Intent context, so both taps rely on the fragment still
        // being attached.
        view.findViewById(R.id.heartRate).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), MainActivity.class)));
        return view;
    }
}
