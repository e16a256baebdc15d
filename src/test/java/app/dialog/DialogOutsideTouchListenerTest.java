/*
 * Checks that a touch release is compared with the content view's bounds moved by the rect's left
 * and top, and that only a release outside them cancels the dialog and is consumed.
 */
package app.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogOutsideTouchListenerTest {
    @Test
    public void aReleaseOutsideTheShiftedContentCancelsTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        FrameLayout root = new FrameLayout(activity);
        View content = new View(activity);
        content.setId(android.R.id.content);
        root.addView(content);
        // Content spans x 10 to 110 and y 20 to 220; moved by (5, 5) it spans 15 to 115 and 25 to
        // 225.
        content.layout(10, 20, 110, 220);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(5, 5, 0, 0));

        assertFalse(listener.onTouch(root, up(112, 222))); // inside once shifted by (5, 5)
        assertTrue(dialog.isShowing());
        // 12 lies left of 15 and 22 above 25, so this release falls outside.
        assertTrue(listener.onTouch(root, up(12, 22))); // outside once shifted
        assertFalse(dialog.isShowing()); // cancelled
    }

    /**
     * Builds an ACTION_UP event at the given point with zero down and event times and no meta
     * state.
     */
    static MotionEvent up(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
    }
}
