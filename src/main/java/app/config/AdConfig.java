/*
 * Holds app-wide mutable static state: the ad unit ids, the shared list of other apps, screen
 * metrics and a connectivity check.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veldavel.guidedialy.Data.AppList;

import java.util.List;

public class AdConfig {

    /**
     * These are defaults. RemoteConfigFetchListener overwrites all seven ad unit ids after a
     * successful fetch.
     */
    public static String interstitialAdUnit = "--ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnit = "--ca-app-pub-3940256099942544/2247696110";
    public static String smallNativeAdUnit = "--ca-app-pub-3940256099942544/2247696110";
    public static String bannerAdUnit = "--ca-app-pub-3940256099942544/6300978111";

    public static String fbNativeAdUnit = "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeBannerAdUnit = "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBannerAdUnit = "--IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    /**
     * This list is never assigned in this class. The app-list callbacks call add on it, so it must
     * be created before their responses arrive.
     */
    public static List<AppList.DATum> apps;
    public static int screenWidth;

    public static float density, screenHeight;

    /**
     * Check if the device has a network connection.
     *
     * @param context the context to check the network availability in
     * @return true if network is available, false otherwise
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check makes the
        // method return false instead of throwing.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

}
