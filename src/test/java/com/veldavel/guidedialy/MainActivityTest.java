/*
 * Robolectric tests that click MainActivity's buttons and check what each one starts, the toast
 * shown when offline, and the exit dialog that back opens. Each check reads the intent a click
 * started through the shadow activity's getNextStartedActivity, so every click that starts
 * something is read before the next one. goOffline clears the shadow ConnectivityManager's active
 * network. The exit-dialog check runs once online and once offline, and the two runs differ only
 * in whether the dialog holds an fb_native view.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.veldavel.guidedialy.Diamond_Guide.HomeActvity;
import com.veldavel.guidedialy.Diamond_Guide.MainActivity;
import com.veldavel.guidedialy.Diamond_Guide.MoreAppsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's buttons and its exit dialog, online and offline. */
public class MainActivityTest extends AppTest {
    /**
     * Play Store market URI that both the Rate button and the exit dialog's rate button must open.
     */
    static final String MARKET = "market://details?id=com.veldavel.guidedialy";

    /**
     * With no active network info, the screen behaves as offline for every later check, which the
     * More button and offline exit-dialog tests rely on.
     */
    static void goOffline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Returns the intent the click started, or null when the click started none.
     */
    static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void buttonsShareRateShowMoreAppsPrivacyAndStart() {
        MainActivity main = open(MainActivity.class);

        Intent chooser = click(main, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.veldavel.guidedialy", share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(MARKET, click(main, R.id.rate).getDataString());
        assertEquals(MoreAppsActivity.class.getName(), click(main, R.id.more).getComponent().getClassName());
        assertEquals("https://privacy.example/policy.html", click(main, R.id.Privacy).getDataString());
        assertEquals(HomeActvity.class.getName(), click(main, R.id.start).getComponent().getClassName());

        // Offline, More starts nothing and shows a toast instead; the other buttons are checked
        // only while online.
        goOffline(main);
        assertNull(click(main, R.id.more));
        assertEquals(" Please Connect the Internet ..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsStayFinishOrRate() {
        MainActivity main = open(MainActivity.class);
        exitDialogButtons(main);
        assertEquals(1, findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.fb_native).size());
    }

    @Test
    public void offlineExitDialogHasTheSameButtons() {
        MainActivity main = open(MainActivity.class);
        goOffline(main);
        exitDialogButtons(main);
        assertTrue(findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.fb_native).isEmpty());
    }

    /**
     * The No and Rate rounds must come before Yes: they leave the activity running, so back can
     * open the dialog again, while Yes finishes it. Each round takes the latest dialog because
     * every back press shows a new one.
     */
    static void exitDialogButtons(MainActivity main) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
