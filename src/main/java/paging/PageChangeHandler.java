/*
 * Keeps the DVD screen's tabIndex equal to the pager's selected page, so selecting page 3 leaves
 * tabIndex at 3, as the DVD test checks.
 */
package paging;

import androidx.viewpager.widget.ViewPager;

import com.alriza.windows.ActivityDVD;

/**
 * Kind 20: stores the selected page in the DVD screen's tabIndex.
 */
public final class PageChangeHandler extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final ActivityDVD activity;

    public PageChangeHandler(int kind, ActivityDVD activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.tabIndex = position;
    }
}
