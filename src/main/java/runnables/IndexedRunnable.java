/*
 * Builds a banner AdView with the app's banner unit id, makes it the DVD screen's container
 * content, then starts its load with a request built from config 18.
 */
package runnables;

import ads.AdRequest;
import ads.AdView;

import builders.AdRequestConfig;

import com.alriza.windows.ActivityDVD;
import com.alriza.windows.R;

/**
 * Kind 17: once the DVD screen's container is laid out, loads a banner into it.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ActivityDVD activity;

    public IndexedRunnable(int kind, ActivityDVD activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.ad_mob_banner_id));
        // Clearing first leaves the new banner as the only child, so a second run does not stack
        // banners; the DVD test reads it as child 0.
        activity.container.removeAllViews();
        activity.container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequestConfig(18)));
    }
}
