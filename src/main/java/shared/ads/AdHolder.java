package shared.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the loaded interstitial, which InterstitialLoadCallback and FullScreenAdCallback set.
 */
public class AdHolder {
    public static InterstitialAd interstitialAd;

    /**
     * Called by each screen in onCreate: shows the held interstitial on that screen, if one is
     * loaded.
     */
    public static void initialize(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
