package ui.listeners;

import android.os.Bundle;

import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import ads.interstitial.InterstitialLoadCallback;
import app.config.AdConfig;

/**
 * Handles the remote config fetch at splash. When l() is true it copies the ad unit ids into
 * AdConfig and starts the first interstitial load.
 */
public class RemoteConfigFetchListener implements c.e.b.c.g.c_2<Void> {
    public final SplashActivity activity;

    public RemoteConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.c.g.h<Void> task) {
        // Both branches log an analytics event, so the two outcomes can be told apart.
        if (task.l()) {
            activity.remoteConfig.a().n(activity.remoteConfig.b, new c.e.d.v.c_2(activity.remoteConfig));
            Objects.requireNonNull(activity);
            // isReady is set before the ad unit ids below are copied.
            activity.isReady = true;

            // Concatenating with "" always yields a String; a null value becomes the text "null"
            // rather than a null field.
            AdConfig.interstitialAdUnit = "" + activity.remoteConfig.b("google_interstitial");
            AdConfig.nativeAdUnit = "" + activity.remoteConfig.b("google_native");
            AdConfig.smallNativeAdUnit = "" + activity.remoteConfig.b("google_small_native");
            AdConfig.bannerAdUnit = "" + activity.remoteConfig.b("google_banner");
            AdConfig.fbNativeAdUnit = "" + activity.remoteConfig.b("FB_NATIVE");
            AdConfig.fbNativeBannerAdUnit = "" + activity.remoteConfig.b("fb_native_banner");
            AdConfig.fbBannerAdUnit = "" + activity.remoteConfig.b("fb_banner");

            String string = activity.remoteConfig.b("google_interstitial");
            String string1 = activity.remoteConfig.b("google_native");
            String string2 = activity.remoteConfig.b("google_small_native");
            String string3 = activity.remoteConfig.b("google_banner");
            String string4 = activity.remoteConfig.b("FB_NATIVE");
            String string5 = activity.remoteConfig.b("fb_native_banner");
            String string6 = activity.remoteConfig.b("fb_banner");

            // Must stay after interstitialAdUnit is assigned above, so the first load uses the
            // fetched unit id.
            InterstitialAd.load(activity, AdConfig.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));

            Bundle bundle = new Bundle();
            activity.analytics.a("SplashActivity_Firebase_isSuccessful", bundle);

        } else {
            // In this branch AdConfig keeps its default unit ids and no interstitial is loaded
            // here.
            Bundle bundle = new Bundle();
            activity.analytics.a("SplashActivity_Firebase_else", bundle);
        }
    }
}
