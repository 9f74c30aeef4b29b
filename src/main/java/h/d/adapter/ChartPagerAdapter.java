/*
 * Pager adapter with a count of 1, so only position 0 is requested, and that position yields a new
 * HistoryFragment. That page is titled with the chart string. The history title applies only to
 * positions other than 0.
 */
package h.d.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.knowledge.HistoryFragment;

import com.welvavik.pressure.tracker.healthappss.R;
import com.tortalia.BloodPressure.HeartRate.BloodApplication;

public class ChartPagerAdapter extends FragmentPagerAdapter {

    public ChartPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0:
                return HistoryFragment.newInstance();
            default:
                return HistoryFragment.newInstance();
        }
    }

    public CharSequence getPageTitle(int position) {
        return position == 0 ? BloodApplication.getInstance().getString(R.string.chart) : BloodApplication.getInstance().getString(R.string.history);
    }

    public int getCount() {
        return 1;
    }
}
