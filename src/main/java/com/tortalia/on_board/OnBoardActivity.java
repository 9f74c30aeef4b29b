/*
 * Runs a three-page onboarding pager with a dots indicator and a native ad slot, then hands off to
 * LanguageFirstActivity. Both "next" on the last page and "skip" start that activity and finish
 * this one. A scroll callback keeps the next button's label and isLastPage in step with the
 * visible page, and onClick reads that flag. onCreate must set the content view before initViews,
 * and initViews must run before bindClickListeners.
 */
package com.tortalia.on_board;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.tracker.healthappss.R;
import com.tortalia.language.LanguageFirstActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import ads.display.NativeAdManager;

public class OnBoardActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_next, tv_skip;

    private ViewPager2 viewPager;

    private OnBoardPagerAdapter adapter;

    private ArrayList<Fragment> fragments;
    /**
     * Written only by onPageScrolled and read only by onClick, so it changes only once the pager
     * has scrolled.
     */
    private boolean isLastPage = false;

    private DotsIndicator indicator;
    private LinearLayout ln_native;

    /**
     * Needs initViews first, or both buttons are still null.
     */
    public void bindClickListeners() {
        tv_next.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
    }

    public void initViews() {
        ln_native = findViewById(R.id.ln_native);

        viewPager = findViewById(R.id.vp_onboard);
        indicator = findViewById(R.id.indicator);
        tv_next = findViewById(R.id.tv_next);
        tv_skip = findViewById(R.id.tv_skip);

        NativeAdManager.getInstance().loadNativeAd(this, ln_native);

        // Insertion order fixes page order, and the switch below relies on positions 0 to 2
        // matching it.
        fragments = new ArrayList<>();
        fragments.add(new AlarmFlashFragment());
        fragments.add(new FlashlightOffScreenFragment());
        fragments.add(new FlashAlertFragment());

        adapter = new OnBoardPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        indicator.attachTo(viewPager);
        // A limit of 3 with only three pages keeps every page created while the user swipes back
        // and forth.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The last page turns the "next" button into "start".
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the leftmost visible page, so dragging from page 1 toward 2 keeps
                // position 1 until page 2 settles, while dragging back from 2 turns position to 1
                // at once and restores "next".
                switch (position) {
                    case 0: {
                        tv_next.setText(getResources().getString(R.string.next));
                        isLastPage = false;
                        break;
                    }
                    case 1: {
                        tv_next.setText(getResources().getString(R.string.next));
                        isLastPage = false;
                        break;
                    }
                    case 2: {
                        // No default case: no other position exists with three pages.
                        isLastPage = true;
                        tv_next.setText(getResources().getString(R.string.start));
                        break;
                    }
                }
            }

            // Neither this callback nor the next one changes state; the label depends only on
            // onPageScrolled.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == tv_next) {
            if (isLastPage) {
                startActivity(new Intent(OnBoardActivity.this, LanguageFirstActivity.class));
                // Finishing removes onboarding from the back stack, so back does not return here.
                finish();
            } else {
                // Page 0 goes to 1 and page 1 goes to 2; the animated scroll fires onPageScrolled,
                // which sets isLastPage for the next tap.
                viewPager.setCurrentItem(viewPager.getCurrentItem() == 0 ? 1 : 2);
            }
        } else if (view == tv_skip) {
            startActivity(new Intent(OnBoardActivity.this, LanguageFirstActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);
        initViews();
        bindClickListeners();
    }
}
