/*
 * On a failed fetch it only logs a separate analytics event, so AdConfig keeps its hard-coded
 * defaults and no interstitial load starts here. On success it also sets isReady on the
 * SplashActivity and logs its own event.
 */
package ui.listeners;

import android.os.Bundle;

import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.interstitial.InterstitialLoadCallback;
import app.config.AdConfig;

/**
 * Handles the remote config fetch at splash. When isSuccessful() is true it copies the ad unit ids into
 * AdConfig and starts the first interstitial load.
 */
public class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public RemoteConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // fetchAndActivate is started again here but not awaited, so the getString calls below
            // read whatever values are active at this moment.
            activity.remoteConfig.fetchAndActivate();
            activity.isReady = true;

            // Every field is assigned unconditionally, so a key missing from the remote config
            // still replaces the hard-coded default in AdConfig.
            AdConfig.interstitialAdUnit = "" + activity.remoteConfig.getString("google_interstitial");
            AdConfig.nativeAdUnit = "" + activity.remoteConfig.getString("google_native");
            AdConfig.smallNativeAdUnit = "" + activity.remoteConfig.getString("google_small_native");
            AdConfig.bannerAdUnit = "" + activity.remoteConfig.getString("google_banner");
            AdConfig.fbNativeAdUnit = "" + activity.remoteConfig.getString("FB_NATIVE");
            AdConfig.fbNativeBannerAdUnit = "" + activity.remoteConfig.getString("fb_native_banner");
            AdConfig.fbBannerAdUnit = "" + activity.remoteConfig.getString("fb_banner");

            // The activity is passed as the Context. FullScreenAdCallback later reuses that stored
            // context for each reload after a dismissal.
            InterstitialAd.load(activity, AdConfig.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));

            Bundle bundle = new Bundle();
            activity.analytics.logEvent("SplashActivity_Firebase_isSuccessful", bundle);

        } else {
            Bundle bundle = new Bundle();
            activity.analytics.logEvent("SplashActivity_Firebase_else", bundle);
        }
    }
}
