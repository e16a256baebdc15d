/*
 * Robolectric tests for ActivityUSB's paged image lists. Helpers find a page's row, read its texts
 * and reduce an image to its centre pixel, so that a shown image can be compared with the expected
 * drawable. Each action that starts image loading or a fragment change must be followed by settle
 * before anything is checked.
 */
package usb_bootable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import app.launcher.update.*;
import com.alriza.windows.R;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

/**
 * The 2000dp-tall screen lets each list lay out all its rows, since
 * findViewHolderForAdapterPosition gives null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class ActivityUSBTest {
    ActivityUSB a;

    @Before
    public void start() throws Exception {
        a = Robolectric.buildActivity(ActivityUSB.class).setup().get();
        settle();
    }

    /**
     * Each round advances the main looper by 50 ms and then sleeps 50 ms of real time, so results
     * that background threads post back get handled.
     */
    static void settle() throws Exception { // Glide decodes on its own threads
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    View row(int page, int i) {
        // The pager creates fragments only near its current page, so page 2 needs setCurrentItem
        // first; a row without a holder ends in a NullPointerException.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ImageListFragment && f.getArguments().getInt("position") == page)
                return ((ImageListFragment) f).recyclerView.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError("no page " + page);
    }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static int color(View v, int id) { return color(((ImageView) v.findViewById(id)).getDrawable()); }

    /**
     * Draws the drawable into an 8x8 bitmap and returns the ARGB value of the centre pixel (4,4),
     * so two images compare equal when their centres match.
     */
    static int color(Drawable d) {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 8, 8);
        d.draw(new Canvas(b));
        return b.getPixel(4, 4);
    }

    ImageDialogFragment viewer() {
        return (ImageDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FragmentDialogImageViewer");
    }

    @Test
    public void firstPageListsStepsWithTheirImages() {
        assertEquals(6, ((LinearLayout) ((ViewGroup) a.findViewById(R.id.pager_tab_strips)).getChildAt(0)).getChildCount());
        String[] labels = a.getResources().getStringArray(R.array.faq_update_label);
        String[] values = a.getResources().getStringArray(R.array.faq_update);
        // Row 0 expects the system's transparent drawable, and rows 1 to 3 expect img0 to img2.
        int[] images = {android.R.drawable.screen_background_light_transparent, R.drawable.img0, R.drawable.img1, R.drawable.img2};
        assertEquals(4, labels.length);
        for (int i = 0; i < 4; i++) {
            View r = row(0, i);
            assertEquals((i + 1) + "- ", text(r, R.id.text_number));
            assertEquals(labels[i] + " :", text(r, R.id.text_detail));
            assertEquals(values[i], text(r, R.id.text_title));
            assertEquals("row " + i, color(a.getDrawable(images[i])), color(r, R.id.img_item));
        }
    }

    @Test
    public void tappingALoadedImageOpensItFullWindowUntilClosed() throws Exception {
        row(0, 1).performClick();
        settle();
        ImageDialogFragment d = viewer();
        assertEquals(R.drawable.img0, d.requireArguments().getInt("KEY_IMAGE"));
        assertEquals(color(a.getDrawable(R.drawable.img0)), color(d.requireView(), R.id.img_full));
        d.requireView().findViewById(R.id.img_close).performClick();
        settle();
        // The lookup by tag gives null once the dialog has been dismissed and its removal has run.
        assertNull(viewer());
    }

    @Test
    public void anImageThatFailsToLoadHidesTheFlagAndOpensNothing() throws Exception {
        ((ViewPager) a.findViewById(R.id.pager_1)).setCurrentItem(2);
        settle();
        assertEquals(View.VISIBLE, row(2, 1).findViewById(R.id.img_flag).getVisibility());
        View failed = row(2, 0);
        // The flag is INVISIBLE rather than GONE, so it still takes its space in the row.
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.img_flag).getVisibility());
        failed.performClick();
        settle();
        assertNull(viewer());
    }
}
