/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. onTouch
 * rebuilds the content rectangle from the content view's bounds, shifted by the stored rect
 * origin. Touches inside it return false so normal handling goes on, and other touches are copied
 * and passed to dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int left = findViewById.getLeft() + this.left;
        int width = findViewById.getWidth() + left;
        int top = findViewById.getTop() + this.top;
        RectF rectF = new RectF(left, top, width, findViewById.getHeight() + top);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // forward the touch to the dialog as one outside its content
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP, so only an up outside the content becomes ACTION_OUTSIDE.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy is instead a down placed one pixel past the touch slop above and
        // left of the origin; for example, slop 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            int i = this.touchSlop;
            obtain.setLocation((-i) - 1, (-i) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
