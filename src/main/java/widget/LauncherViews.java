/*
 * Holds the launcher's bound views in one immutable object, so code reaches them as fields, for
 * example drawerLayout to open the drawer, adContainer to host the native ad card, and the two
 * buttons that open the DVD and USB screens.
 */
package widget;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * The launcher's bound views.
 */
public final class LauncherViews {
    /**
     * Both root and drawerLayout are DrawerLayouts; the launcher opens and tests the drawer only
     * through drawerLayout.
     */
    public final DrawerLayout root;
    public final TextView versionText;
    public final Button primaryButton;
    public final DrawerLayout drawerLayout;
    /**
     * Receives the native ad card; the launcher test expects exactly one child after each ad is
     * shown.
     */
    public final FrameLayout adContainer;
    public final ImageView menuIcon;
    public final NavigationView navigationView;
    public final Button secondaryButton;

    public LauncherViews(DrawerLayout root, TextView versionText, Button primaryButton, DrawerLayout drawerLayout,
                         FrameLayout adContainer, ImageView menuIcon, NavigationView navigationView, Button secondaryButton) {
        this.root = root;
        this.versionText = versionText;
        this.primaryButton = primaryButton;
        this.drawerLayout = drawerLayout;
        this.adContainer = adContainer;
        this.menuIcon = menuIcon;
        this.navigationView = navigationView;
        this.secondaryButton = secondaryButton;
    }
}
