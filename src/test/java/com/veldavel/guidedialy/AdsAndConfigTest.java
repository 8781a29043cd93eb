/*
 * Checks three ad paths. The splash screen's remote-config read sets the AdConfig ad units and
 * starts an interstitial load. The characters screen fills its banner slot. A loaded interstitial
 * passes through AdHolder to the next screen. AdConfig's fields are static and outlive a test, so
 * every test starts from DEFAULTS and puts back the units the process had. A dummy ad held in
 * AdHolder serves as a marker: once a load's answer reaches InterstitialLoadCallback, the holder
 * is null.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veldavel.guidedialy.Diamond_Guide.CharactersActivity;
import com.veldavel.guidedialy.Diamond_Guide.DiamondaCounterActvity;
import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import ads.interstitial.BannerAdActivity;
import ads.interstitial.InterstitialLoadCallback;
import app.config.AdConfig;
import shared.ads.AdHolder;

public class AdsAndConfigTest extends AppTest {
    /**
     * KEYS and DEFAULTS line up by index with units() and setUnits: KEYS[i] is the config key for
     * slot i and DEFAULTS[i] its starting value.
     */
    static final String[] KEYS = {"google_interstitial", "google_native", "google_small_native", "google_banner", "FB_NATIVE", "fb_native_banner", "fb_banner"};
    static final String[] DEFAULTS = {"--ca-app-pub-3940256099942544/1033173712", "--ca-app-pub-3940256099942544/2247696110",
            "--ca-app-pub-3940256099942544/2247696110", "--ca-app-pub-3940256099942544/6300978111",
            "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID", "--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID", "--IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The units found before each test, written back by restoreAdConfig.
     */
    String[] saved;
    /**
     * Marker ad placed in AdHolder before a splash opens; seeing it still there means no load
     * answered.
     */
    final InterstitialAd held = new InterstitialAd();

    /**
     * Reads the seven units in the fixed order shared with KEYS, DEFAULTS and setUnits; reordering
     * any one of them breaks the array comparisons.
     */
    static String[] units() {
        return new String[]{AdConfig.interstitialAdUnit, AdConfig.nativeAdUnit, AdConfig.smallNativeAdUnit, AdConfig.bannerAdUnit,
                AdConfig.fbNativeAdUnit, AdConfig.fbNativeBannerAdUnit, AdConfig.fbBannerAdUnit};
    }

    /**
     * Writes u[0] to u[6] into AdConfig in that same order; u needs at least seven entries or this
     * throws ArrayIndexOutOfBoundsException.
     */
    static void setUnits(String[] u) {
        AdConfig.interstitialAdUnit = u[0];
        AdConfig.nativeAdUnit = u[1];
        AdConfig.smallNativeAdUnit = u[2];
        AdConfig.bannerAdUnit = u[3];
        AdConfig.fbNativeAdUnit = u[4];
        AdConfig.fbNativeBannerAdUnit = u[5];
        AdConfig.fbBannerAdUnit = u[6];
    }

    @Before
    public void startFromDefaults() {
        saved = units();
        setUnits(DEFAULTS);
    }

    @After
    public void restoreAdConfig() {
        setUnits(saved);
    }

    /** The splash fetches the config; a held ad marks whether the interstitial load's answer came. */
    SplashActivity splashWith(String configPath) {
        // Points the splash at the file to read; the path may name a file that does not exist.
        System.setProperty("remoteconfig.file", configPath);
        AdHolder.interstitialAd = held;
        SplashActivity splash = open(SplashActivity.class);
        // Runs the main looper's due tasks, so the config read and any load callback have run
        // before the test asserts.
        idle(0);
        return splash;
    }

    @Test
    public void readableConfigSetsTheAdUnitsAndLoadsAnInterstitial() throws Exception {
        File file = tmp.newFile("rc.properties");
        StringBuilder text = new StringBuilder();
        String[] values = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            // Each value names its slot and key, e.g. slot 3 gets "unit-3-google_banner", so a
            // unit written to the wrong field shows up in the comparison.
            values[i] = "unit-" + i + "-" + KEYS[i];
            text.append(KEYS[i]).append('=').append(values[i]).append('\n');
        }
        Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
        SplashActivity splash = splashWith(file.getPath());
        assertTrue(splash.isReady);
        assertArrayEquals(values, units());
        assertNull(AdHolder.interstitialAd); // the load's "no fill" reached InterstitialLoadCallback
    }

    @Test
    public void unreadableConfigKeepsTheDefaultsAndLoadsNothing() {
        // The file is never created, so the read fails.
        SplashActivity splash = splashWith(new File(tmp.getRoot(), "missing.properties").getPath());
        assertFalse(splash.isReady);
        assertArrayEquals(DEFAULTS, units());
        assertSame(held, AdHolder.interstitialAd); // no load was started
    }

    @Test
    public void audienceNetworkBannerFallsBackToAdMob() {
        CharactersActivity screen = open(CharactersActivity.class);
        idle(0);
        // The google slot must hold exactly one child, an AdView.
        ViewGroup google = screen.findViewById(R.id.google_adaptive_banner);
        assertEquals(1, google.getChildCount());
        assertTrue(google.getChildAt(0) instanceof AdView);
        // The view in the slot must be the very banner that BannerAdActivity keeps in its static
        // field.
        assertSame(BannerAdActivity.googleBannerAd, google.getChildAt(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.banner_lyt_hide_show).getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownByTheNextScreenAndReloaded() {
        Activity[] shownOn = new Activity[1];
        // An ad that records the screen it is shown on and then shows as normal.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
                super.show(activity);
            }
        };
        // Hands the ad straight to the load callback, as a successful load would; the callback
        // must put it into AdHolder.
        new InterstitialLoadCallback(RuntimeEnvironment.getApplication()).onAdLoaded(ad);
        assertSame(ad, AdHolder.interstitialAd);
        // Creating the next screen is enough: its onCreate calls AdHolder.initialize, which shows
        // the held ad.
        DiamondaCounterActvity next = Robolectric.buildActivity(DiamondaCounterActvity.class).create().get();
        assertSame(next, shownOn[0]);
        assertNull(AdHolder.interstitialAd); // dismissed: the holder lets go of the shown ad
        // A fresh marker, so the next assert proves that a reload was started after the dismiss
        // and that it answered.
        AdHolder.interstitialAd = new InterstitialAd();
        // Lets the reload's answer run on the main looper.
        idle(0);
        assertNull(AdHolder.interstitialAd); // the reload's "no fill" answer reached a new InterstitialLoadCallback
    }
}
