/*
 * Shows six titled pages in a ViewPager driven by a tab strip, with a menu of store and help
 * links. An interstitial is loaded on creation. While resumed, the screen registers itself as the
 * shared dismissal callback, and on destroy it clears that callback only if it still holds it.
 * Leaving by the Home button shows the interstitial when one is loaded, and refresh then finishes
 * the screen.
 */
package com.alriza.windows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import paging.PageChangeHandler;

import runnables.IndexedRunnable;

import ui.BackPressCallback;
import ui.TitledPagerAdapter;

import app.launcher.update.InterstitialAdManager;
import app.launcher.update.Refreshable;

public class ActivityDVD extends AppCompatActivity implements Refreshable {

    public ViewPager pager;
    public PagerSlidingTabStrip tabStrip;
    public FrameLayout container;
    public static final int NONE = 0;
    public int tabIndex=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_dvd);

        InterstitialAdManager.adUnitId = getResources().getString(R.string.ad_mob_int_id);

        InterstitialAdManager.loadAd(this);


        container = findViewById(R.id.container);
        // post queues the runnable on the UI thread, so it runs only after onCreate has returned.
        container.post(new IndexedRunnable(17, this));


        getSupportActionBar().setTitle("Methods CD-DVD");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        pager = (ViewPager) findViewById(R.id.pager_1);
        TitledPagerAdapter pagerAdapter =  new TitledPagerAdapter(getSupportFragmentManager(),1);
        // Six titles, one per page, assigned before the adapter is handed to the pager.
        pagerAdapter.titles = new String[]{"CD-DVD-Power ISO", "CD-WinISO", "DVD-WinISO","Make a Bootable ISO Image File", "Burn Bootable ISO file", "Windows 8 Bootable DVD - WinISO"};
        pager.setAdapter(pagerAdapter);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strips);


        tabStrip.setViewPager(pager);
        // The listener is registered on the strip, since setViewPager above makes the strip the
        // pager's own change listener and it passes events on.
        tabStrip.setOnPageChangeListener(new PageChangeHandler(20, this));






        backCallback = new BackPressCallback(this,2);
        // Tied to this activity's lifecycle, so the callback is only active while the screen is
        // started.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }


    public BackPressCallback backCallback;

    /** Called once the interstitial shown by Home or Back has closed: the screen then finishes. */
    @Override
    public void refresh() {
        finish();
    }

    @Override
    public final void onResume() {

        // Set on each resume so the screen in front receives the dismissal; a later screen that
        // resumes overwrites it.
        InterstitialAdManager.callback = this;

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // A destroyed screen is released, so a later dismissal does not reach it.
        if (InterstitialAdManager.callback == this) {
            InterstitialAdManager.callback = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // With no loaded interstitial this is null, so the screen finishes at once instead
                // of waiting for refresh.
                if (InterstitialAdManager.interstitialAd != null) {
                    InterstitialAdManager.interstitialAd.show(this);
                } else finish();
                return true;

            case R.id.share: {

                try {
                    // Opens this app's store page. Any failure, such as no app handling market
                    // links, is ignored, and the item still counts as handled.
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(intent);
                } catch (Exception e) {
                }

                return true;
            }

            case R.id.more_apps: {


                try {
                    // Falls back to the web store page when nothing handles the market scheme; a
                    // failure of the fallback is not caught here.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }


                return true;
            }

            case R.id.help: {


                try {
                    // Failures to open the help page are ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev/example-repo/blob/master/README.md")));
                } catch (Exception e) {
                }

                return true;
            }

            default:
                return super.onOptionsItemSelected(item);

        }
    }

}
