/*
 * Lists the stored heart-rate records in a RecyclerView, or shows the noData view when the store
 * is empty. Tapping a row opens ResultActivity with the row position in the "pos" extra. The add
 * button goes through the interstitial ad manager and calls MainActivity.addRecord when the ad is
 * dismissed.
 */
package app.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;
import com.tortalia.BloodPressure.HeartRate.MainActivity;
import com.tortalia.BloodPressure.HeartRate.ResultActivity;
import com.tortalia.hearth_utils.RecordStore;

import ads.display.InterstitialAdManager;

import app.ads.callback.DismissListener;

import h.d.adapter.RecordAdapter;
import app.tracker.model.HeartRateRecord;

import java.util.List;

public class HistoryFragment extends Fragment {

    View rootView;
    View emptyView;
    RecyclerView recyclerView;
    RecordAdapter adapter;

    /**
     * Takes no arguments. ChartPagerAdapter builds its page through this method.
     */
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.history_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.noData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is read once, when the view is created, and handed to the adapter as the same
        // list object, not a copy.
        List<HeartRateRecord> list = RecordStore.getRecords();
        // Exactly one of the list and the empty view is visible at a time.
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The adapter reports the clicked position boxed as an Object, so the cast to int
            // unboxes it.
            adapter = new RecordAdapter(list, new RecordAdapter.OnRecordClickListener() {
                @Override
                public void onItemClick(Object object) {
                    Intent intent = new Intent(HistoryFragment.this.getActivity(), ResultActivity.class);
                    intent.putExtra("pos", (int) object);
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Adding a record waits for the ad's dismiss callback, the same flow ChartFragment uses.
        rootView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
                    @Override
                    public void onDismiss() {
                        MainActivity.getInstance().addRecord();
                    }
                });
            }
        });
    }
}
