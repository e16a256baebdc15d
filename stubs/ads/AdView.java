// Stand-in for the mobile ads SDK (not served): a banner view. Ads are unpaid here: a load shows the banner that a
// test queued, and otherwise nothing (no fill).
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Queue;

public final class AdView extends FrameLayout {
    public static final Queue<View> queued = new ArrayDeque<>();
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        View banner = queued.poll();
        if (banner == null) {
            Log.i("Ads", "Banner " + adUnitId + ": no fill");
            return;
        }
        removeAllViews();
        addView(banner);
    }
}
