package ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.launcher.update.InterstitialAdManager;

/**
 * Kind 2 (DVD screen) does what Home does: shows the loaded interstitial, else finishes. Kind 3
 * (launcher) finishes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 2 && InterstitialAdManager.interstitialAd != null) {
            InterstitialAdManager.interstitialAd.show(activity);
        }
        else {
            activity.finish();
        }
    }
}
