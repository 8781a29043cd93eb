/*
 * Shows a menu of seven vehicles and opens the shared details screen for the one tapped. Each
 * vehicle row sends its clicks to this activity's onClick, which records the choice as a number
 * from 1 to 7 in the static selectedIndex before starting VehiclesDetailsActivity. That screen
 * reads the number to pick its text, so the field must be set before startActivity. The screen
 * also loads a native banner and a native ad, and logs a visit event.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;

import com.daimajia.androidanimations.library.YoYo;

import ads.interstitial.NativeAdActivity;
import ads.interstitial.NativeBannerAdActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class VehiclesActivity extends AppCompatActivity implements View.OnClickListener {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Shared with VehiclesDetailsActivity, which reads it in onCreate and saves and restores it
     * across recreation; it is 0 until a row is tapped.
     */
    public static int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);
        AdHolder.initialize(this);

        ((RelativeLayout) findViewById(R.id.sportscar)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.monstercar)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.motorcycle)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.amphibian)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.militaryjeep)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tuktuk)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.van)).setOnClickListener(this);
        // The back arrow behaves like the system back button.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));
        // Unlike the banner call, the full native ad loader also gets a Space view from the
        // layout.
        NativeAdActivity.loadNativeAd(this, (FrameLayout) findViewById(R.id.google_native), (NativeAdLayout) findViewById(R.id.fb_native), (LinearLayout) findViewById(R.id.my_app_native), (Space) findViewById(R.id.native_space_for_ads), (CardView) findViewById(R.id.native_lyt_hide_show));

        //analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // An empty bundle logs only the event name.
        firebaseAnalytics.logEvent("VehiclesActivity", bundle);
    }

    @Override
    public void onClick(View v) {
        // In each case selectedIndex is written before startActivity, and the tapped row fades in
        // for 10 ms. An id not listed here does nothing. Example: tapping tuktuk sets 6, and the
        // details screen then shows vv_6 and veh17.
        switch (v.getId()) {
            case R.id.sportscar:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.sportscar));
                selectedIndex = 1;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.monstercar:
                selectedIndex = 2;
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.monstercar));
                startActivity(new Intent(this, VehiclesDetailsActivity.class));

                break;
            case R.id.motorcycle:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.motorcycle));
                selectedIndex = 3;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.amphibian:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.amphibian));
                selectedIndex = 4;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.militaryjeep:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.militaryjeep));
                selectedIndex = 5;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.tuktuk:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.tuktuk));
                selectedIndex = 6;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.van:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.van));
                selectedIndex = 7;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
        }
    }
}
