/*
 * Receives the outcome of an interstitial load. On success it stores the ad in AdHolder and
 * attaches a FullScreenAdCallback; on failure it leaves the slot null.
 */
package ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import shared.ads.AdHolder;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * FullScreenAdCallback reads this Context to start the next load after a dismissal.
     */
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdHolder.interstitialAd = ad;
        AdHolder.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(InterstitialLoadCallback.this));
    }
}
