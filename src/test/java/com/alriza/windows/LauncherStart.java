/*
 * start builds the activity and drains the main looper, then reads the decor view twice: once as
 * launched, and once after a tap on the menu icon opens the navigation drawer. print walks the
 * tree for visible TextViews, and screenshot renders the same root into a PNG file. Native
 * graphics mode makes draw produce real pixels rather than a blank bitmap.
 */
package com.alriza.windows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): launches the launcher in Robolectric, prints the texts it shows and
 * writes target/launcher.png and target/launcher-drawer.png. Not run by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {
    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs the messages posted during setup, so their work is done before the tree is read or
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = launcher.getWindow().getDecorView();
        print(root);
        screenshot(root, "target/launcher.png");
        launcher.binding.menuIcon.performClick();
        for (int i = 0; i < 20; i++) { // the drawer slides in as it is drawn
            // computeScroll advances the drawer's settle animation, which no real frame drives
            // here; twenty rounds of 50 ms give it one second of looper time.
            launcher.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("Drawer open: " + launcher.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        Menu menu = launcher.binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer item: " + menu.getItem(i).getTitle());
        }
        screenshot(root, "target/launcher-drawer.png");
    }

    private static void screenshot(View root, String path) throws Exception {
        // The bitmap is sized from the root's laid-out bounds, so a root with width or height 0
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + new File(path).getAbsolutePath());
    }

    private static void print(View view) {
        // isShown needs the view and every ancestor to be visible, so texts in hidden containers
        // are skipped; the walk goes depth-first in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
