/*
 * Supplies pager pages straight from a caller-built fragment list, with the page count equal to
 * the list size.
 */
package com.tortalia.on_board;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class OnBoardPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list change what the
     * adapter serves.
     */
    public ArrayList<Fragment> fragments;

    public OnBoardPagerAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held at that index; a position outside the list makes
        // ArrayList.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
