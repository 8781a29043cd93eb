/*
 * Robolectric tests of SplashActivity. It opens MainActivity about six seconds after onCreate,
 * ignores back, and waits again after a pause. Its storage-permission result takes three paths: a
 * grant schedules navigation, a refusal offers the app's settings page, and a refusal with
 * rationale explains and asks again. The permission tests use the activity's handler and
 * navigateRunnable to cancel the navigation queued at start, so a later MainActivity start can
 * only come from the permission path. Request code 1 marks the permission request and 101 the
 * settings screen.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;
import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTest {
    /**
     * Both storage permissions, in the order the result arrays below follow, with one result per
     * permission.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void opensMainAfterItsDelayAndIgnoresBack() {
        // The splash's clock starts at onCreate; setup() lets its logo animation run first.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = open(SplashActivity.class);
        // Back before the delay must neither finish the splash nor start anything.
        splash.onBackPressed();
        // Idles until 5900 ms after onCreate, whatever setup used up; together with the check
        // after 200 more ms, this pins the hand-off between 5900 and 6100 ms. For example, if
        // setup took 1500 ms, this idles 4400 ms.
        idle(created + 5900 - SystemClock.uptimeMillis());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedSplashOpensMainTwoSecondsAfterItResumes() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is paused after 1000 ms, and ten paused seconds start nothing. After resume,
        // nothing starts by 1900 ms but MainActivity starts by 2100 ms, so resuming restarts a
        // wait of about two seconds rather than finishing the 5000 ms that were left.
        idle(1000);
        controller.pause();
        idle(10000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        idle(1900);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        idle(200);
        follow(controller.get(), MainActivity.class);
    }

    @Test
    public void grantedPermissionSchedulesNavigation() {
        SplashActivity splash = open(SplashActivity.class);
        // Cancels the hand-off queued at start, so MainActivity can only appear through navigation
        // that the permission result schedules.
        splash.handler.removeCallbacks(splash.navigateRunnable);
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted successfully", ShadowToast.getTextOfLatestToast());
        idle(6100);
        follow(splash, MainActivity.class);
    }

    @Test
    public void refusedPermissionLeadsToTheAppSettingsAndBack() {
        SplashActivity splash = open(SplashActivity.class);
        splash.handler.removeCallbacks(splash.navigateRunnable);
        // Both permissions denied with no rationale set takes the branch that offers the app's
        // settings page.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Required Permissions", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets work posted by the click run before the started intent is read.
        idle(10);
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.veldavel.guidedialy", settings.intent.getDataString());

        // Back from the settings: still refused, so the permissions are asked for again.
        splash.onActivityResult(101, 0, null);
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Granted there: navigation is scheduled.
        Application app = RuntimeEnvironment.getApplication();
        // Granting at application level makes the permission check on the next return from
        // settings pass.
        shadowOf(app).grantPermissions(STORAGE);
        splash.onActivityResult(101, 0, null);
        idle(6100);
        follow(splash, MainActivity.class);
    }

    @Test
    public void cancelOnTheSettingsDialogClosesTheSplash() {
        SplashActivity splash = open(SplashActivity.class);
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The navigation queued at start is left in place here; 10 ms is far short of its delay,
        // so only the cancel button can have finished the splash.
        idle(10);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusalWithRationaleExplainsAndAsksAgain() {
        SplashActivity splash = open(SplashActivity.class);
        // A rationale for the write permission alone is enough to take the explain-and-ask-again
        // branch instead of the settings one.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Give permission to access storage audio file", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
    }
}
