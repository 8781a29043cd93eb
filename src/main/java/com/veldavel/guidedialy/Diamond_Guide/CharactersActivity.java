/*
 * Shows a grid of fifteen character tiles and opens CharactersDetailsActivity when one is tapped.
 * The activity is itself the click listener for every tile. Its switch maps each tile id to a
 * number, stores that number in the static characterIndex and then starts the details screen, so
 * the choice travels through a shared static field rather than through the Intent. onCreate sets
 * up the layout, initialises AdHolder, attaches the back listener and the tile listeners, loads
 * three kinds of ads and logs an analytics event.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import shared.ads.AdHolder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import ads.interstitial.BannerAdActivity;
import ads.interstitial.NativeAdActivity;
import ads.interstitial.NativeBannerAdActivity;
import ui.listeners.CharactersBackListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CharactersActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * A static field, so it belongs to the class rather than to an instance. It is set to 1
     * through 15 by the tile that was last tapped, starts at 0 each time the class is loaded, and
     * is never reset here. Coming back to this screen therefore leaves the previous choice in
     * place until another tile is tapped.
     */
    public static int characterIndex = 0;
    public FirebaseAnalytics analytics;

    @Override
    public void onClick(View view) {
        // Each case flashes the tapped tile for 10 ms, stores its number and starts the details
        // activity. The store comes before startActivity, so the field already holds the choice
        // when the new screen is created.
        switch (view.getId()) {
            case R.id.hayato:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.hayato));
                characterIndex = 1;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.moco:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.moco));
                characterIndex = 2;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.wukong:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.wukong));
                characterIndex = 3;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.antonio:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.antonio));
                characterIndex = 4;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.andrew:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.andrew));
                characterIndex = 5;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.kelly:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.kelly));
                characterIndex = 6;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.olivia:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.olivia));
                characterIndex = 7;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.ford:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.ford));
                characterIndex = 8;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.nikita:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.nikita));
                characterIndex = 9;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            // The numbers belong to the characters, not to the order of the cases. maxim is 11,
            // while misha, handled further down, is 10.
            case R.id.maxim:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.maxim));
                characterIndex = 11;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.kla:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.kla));
                characterIndex = 12;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.paloma:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.paloma));
                characterIndex = 13;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            // Misha takes 10, filling the gap between nikita at 9 and maxim at 11, so all numbers
            // from 1 to 15 are used once each.
            case R.id.misha:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.misha));
                characterIndex = 10;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.miguel:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.miguel));
                characterIndex = 14;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            case R.id.caroline:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.caroline));
                characterIndex = 15;
                startActivity(new Intent(this, CharactersDetailsActivity.class));
                return;
            // Any other view that reaches this listener is ignored. Only the fifteen tiles are
            // registered in onCreate.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_characters);
        // AdHolder is initialised with this activity before any of the three ad loaders below run.
        AdHolder.initialize(this);
        // The back button gets a separate listener object built with this activity, rather than
        // going through the tile switch.
        findViewById(R.id.back).setOnClickListener(new CharactersBackListener(this));
        ((RelativeLayout) findViewById(R.id.hayato)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.moco)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.wukong)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.antonio)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.andrew)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.kelly)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.olivia)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.ford)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.nikita)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.misha)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.maxim)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.kla)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.paloma)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.miguel)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.caroline)).setOnClickListener(this);

        // Three ad placements are requested in turn, each with its own containers from this
        // layout: an adaptive banner, a native banner, and a full native ad that also receives a
        // Space view.
        BannerAdActivity.loadBannerAd(this, (FrameLayout) findViewById(R.id.google_adaptive_banner), (FrameLayout) findViewById(R.id.fb_adaptive_banner), (FrameLayout) findViewById(R.id.banner_lyt_hide_show));

        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        NativeAdActivity.loadNativeAd(this, (FrameLayout) findViewById(R.id.google_native), (NativeAdLayout) findViewById(R.id.fb_native), (LinearLayout) findViewById(R.id.my_app_native), (Space) findViewById(R.id.native_space_for_ads), (CardView) findViewById(R.id.native_lyt_hide_show));
        // Each creation of this activity, including recreation, logs an event named after it with
        // an empty parameter bundle.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundlecharacter = new Bundle();
        analytics.logEvent("CharactersActivity", bundlecharacter);
    }
}
