/*
 * Handles the lifecycle of a shown interstitial. On dismissal it clears the shared AdHolder slot
 * and starts a fresh load with the Context kept by the originating InterstitialLoadCallback. That
 * callback then stores the new ad and attaches a new instance of this class, so each dismissal
 * chains into the next load.
 */
package ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.config.AdConfig;
import shared.ads.AdHolder;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public FullScreenAdCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the slot first means callers find no ad while the replacement is loading.
        AdHolder.interstitialAd = null;
        Context context = loadCallback.context;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, AdConfig.interstitialAdUnit, adRequest, new InterstitialLoadCallback(context));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only clears the slot and starts no reload here, so no interstitial is held
        // until another load runs.
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
