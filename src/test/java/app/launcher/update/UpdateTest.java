/*
 * Drives the launcher's in-app update handling against a fake update manager that a test places in
 * the activity's memoized holder before setup. The tests cover the check on create and on resume,
 * the single restart dialog for a downloaded update, and when the immediate flow starts. Consent
 * and the queued native ads are static, so they are reset before each test to keep state from
 * leaking.
 */
package app.launcher.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import appupdate.ipc.MemoizedProvider;
import com.alriza.windows.LauncherActivity;
import com.google.android.gms.internal.ads.NativeAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import consentmanager.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private FakeAppUpdateManager fake;

    @Before
    public void reset() {
        ConsentManager.instance = null;
        NativeAd.queued.clear();
        fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    }

    private static ActivityController<LauncherActivity> start(Object manager) {
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class);
        // The instance has to be set before setup because the launcher checks for updates while it
        // is created; with null the holder builds a real manager.
        if (manager != null) ((MemoizedProvider) c.get().updateHolder).instance = manager;
        return c.setup();
    }

    private void download(Activity a) {
        // Takes the fake through a flexible update for version code 2: available, accepted,
        // download started and completed, so a later check finds a downloaded update.
        fake.setUpdateAvailable(2);
        fake.startUpdateFlowForResult(fake.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, a, 1);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(AlertDialog d, int button) {
        d.getButton(button).performClick();
        idle();
    }

    @Test
    public void launcherChecksForUpdatesOnCreateAndResume() {
        LauncherActivity real = start(null).get();
        // Without a fake, the holder hands back the same manager on each get.
        assertSame(real.updateHolder.get(), real.updateHolder.get());

        fake.setUpdateAvailable(2);
        start(fake);
        // An available update starts the immediate flow directly, with no dialog.
        assertTrue(fake.isImmediateFlowVisible());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        ActivityController<LauncherActivity> c = start(fake);
        download(c.get());
        // Pausing and resuming repeats the check, which now finds the downloaded update and shows
        // the restart dialog once the looper is idle.
        c.pause().resume();
        idle();
        assertEquals("Update Downloaded", shadowOf(latest()).getTitle().toString());
    }

    @Test
    public void downloadedUpdateAsksForOneRestart() {
        ActivityController<LauncherActivity> c = start(fake);
        LauncherActivity a = c.get();
        download(a);
        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        // Kind 0 handles a downloaded update: it shows one dialog with Restart and Later and sets
        // updateDialogShowing while it is up.
        UpdateStateHandler h = new UpdateStateHandler(a, 0);
        h.invoke(info);
        AlertDialog d = latest();
        assertEquals("Restart", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(a.updateDialogShowing);
        // A second call while the flag is set shows no new dialog, so the count stays 1.
        h.invoke(info);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        d.setOnDismissListener(null); // Later alone must clear the flag
        click(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.updateDialogShowing);
        // Once the flag is cleared a new dialog appears; dismissing it by any means also clears
        // the flag.
        h.invoke(info);
        assertNotSame(d, latest());
        latest().dismiss();
        idle();
        assertFalse(a.updateDialogShowing);
        h.invoke(info);
        d = latest();
        d.setOnDismissListener(null);
        // Restart completes the update, which the fake reports as the install splash screen, and
        // the flag clears even with no dismiss listener.
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(fake.isInstallSplashScreenVisible());
        assertFalse(a.updateDialogShowing);

        int shown = ShadowDialog.getShownDialogs().size();
        // Neither a destroyed activity nor a finishing one gets a dialog, and the flag stays
        // false.
        c.destroy();
        h.invoke(info);
        a = start(fake).get();
        a.finish();
        new UpdateStateHandler(a, 0).invoke(info);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertFalse(a.updateDialogShowing);
    }

    @Test
    public void onlyAnAvailableUpdateStartsTheImmediateFlow() {
        LauncherActivity a = start(null).get();
        ShadowActivity sa = shadowOf(a);
        // Kind 1 starts the immediate flow with request code 1001, but only for an update that
        // allows the immediate type.
        UpdateStateHandler h = new UpdateStateHandler(a, 1);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // A flexible-only update starts nothing.
        h.invoke(fake.getAppUpdateInfo().getResult());
        assertNull(sa.getLastIntentSenderRequest());
        fake.setUpdateAvailable(2);
        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        h.invoke(info);
        ShadowActivity.IntentSenderRequest r = sa.getLastIntentSenderRequest();
        assertEquals(1001, r.requestCode);
        // The same info again starts no second flow.
        h.invoke(info);
        assertSame(r, sa.getLastIntentSenderRequest());

        PendingIntent pi = PendingIntent.getBroadcast(a, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Infos built with availabilities 0, 1 and 3 leave the last request unchanged, checked
        // before each call; only the final availability 2 starts a new flow.
        for (int availability : new int[] {0, 1, 3, 2}) {
            assertSame(r, sa.getLastIntentSenderRequest());
            h.invoke(AppUpdateInfo.zzb("p", 2, availability, 0, null, 0, 0, 0, 0, 0, pi, pi, pi, pi, new HashMap<>()));
        }
        assertNotSame(r, sa.getLastIntentSenderRequest());
    }
}
