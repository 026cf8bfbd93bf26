/*
 * Sets up a ViewPager whose adapter builds one page per entry of the tab_titles string array,
 * labelling each tab from that array and creating its fragment by position. The array's length
 * alone fixes the tab count, and getItem sends every position past the first two to TipsFragment.
 */
package com.quanevik.exrsizesize.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.fragments.DaysFragment;
import com.quanevik.exrsizesize.fragments.RogeemFragments;
import com.quanevik.exrsizesize.fragments.TipsFragment;

/**
 * The launcher: the training days, the diet articles and the tips as three tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final so the anonymous adapter below can read it on every count and title call.
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new DaysFragment();
                    case 1:
                        return new RogeemFragments();
                    default:
                        return new TipsFragment();
                }
            }

            @Override
            public int getCount() {
                // Three titles give positions 0 to 2, which getItem and getPageTitle index.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
