/*
 * Builds the share text and the store links from the running app's package name, appended either
 * to the https store address or to a market: link.
 */
package com.veldavel.guidedialy.sdkData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Share and rate actions of the main screen and the exit dialog.
 */
public class Common {
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void RateUs(Activity activity) {
        try {
            // Tries the market: scheme first; when no installed activity handles it, startActivity
            // throws ActivityNotFoundException and the https page for the same package opens
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.getPackageName())));
        }
    }
}
