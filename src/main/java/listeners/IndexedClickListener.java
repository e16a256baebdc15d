/*
 * Dispatches a view click by kind to the object held in target. Kind 4 casts it to the image
 * dialog and dismisses it, kind 5 casts it to the launcher and opens its drawer from the start
 * edge, and any other kind does nothing.
 */
package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.launcher.update.ImageDialogFragment;

import com.alriza.windows.LauncherActivity;

/**
 * Click listener. Kind 4 dismisses the image dialog; kind 5 opens the launcher's drawer.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match the type its kind casts to, or the click throws ClassCastException.
        switch (kind) {
            case 4:
                ((ImageDialogFragment) target).dismiss();
                break;
            case 5:
                ((LauncherActivity) target).binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }
}
