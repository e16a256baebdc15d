/*
 * Feeds a ViewPager one fragment per entry of titles, and the same string labels that page's tab.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page per title; the tab strip shows the titles.
 */
public class TitledPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must be set before the adapter is attached: getCount and getPageTitle read it directly, so a
     * null array or an out-of-range position throws.
     */
    public String[] titles;

    public TitledPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is the app's Fragment built from its position, which the DVD test reads back
        // as the position argument.
        return com.alriza.windows.Fragment.newInstance(position);
    }
}
