/*
 * Builds the USB screen as a tabbed pager on the DVD layout, with six titled pages. An anonymous
 * adapter replaces the default page fragment with an ImageListFragment told its index through a
 * position argument, while the titles and tab strip wiring stay as for the DVD screen.
 */
package usb_bootable;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.launcher.update.ImageListFragment;

import com.alriza.windows.R;
import com.astuetz.PagerSlidingTabStrip;

import ui.TitledPagerAdapter;

/**
 * Shows six titled pages of USB steps in a tabbed pager, laid out like the DVD screen.
 */
public class ActivityUSB extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the DVD layout, so pager_1 and pager_tab_strips must exist in it.
        setContentView(R.layout.activity_dvd);
        getSupportActionBar().setTitle("Bootable USB");

        ViewPager pager = findViewById(R.id.pager_1);
        // With this behavior only the current page's fragment is resumed; the others stop at
        // started.
        TitledPagerAdapter pagerAdapter = new TitledPagerAdapter(getSupportFragmentManager(), TitledPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                ImageListFragment fragment = new ImageListFragment();
                fragment.setArguments(arguments);
                return fragment;
            }
        };
        // Titles go in before setAdapter because getCount reads their length; six titles give six
        // pages and six tabs.
        pagerAdapter.titles = new String[]{"Rufus", "Media Creation Tool", "Diskpart", "WinToUSB", "ISO to USB", "Windows 8 USB"};
        pager.setAdapter(pagerAdapter);
        ((PagerSlidingTabStrip) findViewById(R.id.pager_tab_strips)).setViewPager(pager);
    }
}
