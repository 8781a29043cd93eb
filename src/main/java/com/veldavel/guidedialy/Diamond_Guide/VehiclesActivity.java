package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

import b.b.c.j;

import app.common.ui.anim.UrlFormatter;

import ads.interstitial.NativeAdActivity;
import ads.interstitial.NativeBannerAdActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class VehiclesActivity extends j implements View.OnClickListener {
    public FirebaseAnalytics firebaseAnalytics;
    public static int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);
        b.w.a_2.c(this);

        ((RelativeLayout) findViewById(R.id.sportscar)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.monstercar)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.motorcycle)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.amphibian)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.militaryjeep)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tuktuk)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.van)).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));
        NativeAdActivity.loadNativeAd(this, (FrameLayout) findViewById(R.id.google_native), (NativeAdLayout) findViewById(R.id.fb_native), (LinearLayout) findViewById(R.id.my_app_native), (Space) findViewById(R.id.native_space_for_ads), (CardView) findViewById(R.id.native_lyt_hide_show));

        //analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("VehiclesActivity", bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sportscar:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.sportscar));
                selectedIndex = 1;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.monstercar:
                selectedIndex = 2;
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.monstercar));
                startActivity(new Intent(this, VehiclesDetailsActivity.class));

                break;
            case R.id.motorcycle:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.motorcycle));
                selectedIndex = 3;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.amphibian:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.amphibian));
                selectedIndex = 4;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.militaryjeep:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.militaryjeep));
                selectedIndex = 5;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.tuktuk:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.tuktuk));
                selectedIndex = 6;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
            case R.id.van:
                UrlFormatter.r(Techniques.FadeIn, 10L, 0).playOn(findViewById(R.id.van));
                selectedIndex = 7;
                startActivity(new Intent(this, VehiclesDetailsActivity.class));
                break;
        }
    }
}
