/*
 * Main menu of the guide: six tiles, each opening one section screen. onCreate inflates the
 * layout, initialises the shared ad holder, sends every tile click to onClick, loads a native
 * banner and logs an open event. onClick matches the clicked view's id, plays a brief fade-in on
 * that tile and starts the matching activity, so each tap opens one new screen on top of this one.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;

import ads.interstitial.NativeBannerAdActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HomeActvity extends AppCompatActivity implements View.OnClickListener {

    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The ad holder is initialised here, as on the other menu screens, before the click
        // handlers and the banner are set up.
        AdHolder.initialize(this);

        ((RelativeLayout) findViewById(R.id.TipsandTricks)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.Weapons)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.Characters)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.Vehicles)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.Diamonds)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.diamondcount)).setOnClickListener(this);

        // Passes this layout's four banner containers to the shared native banner helper.
        NativeBannerAdActivity.loadNativeBannerAd(HomeActvity.this,(FrameLayout) findViewById(R.id.google_native_banner),(NativeAdLayout) findViewById(R.id.fb_native_banner),(LinearLayout) findViewById(R.id.my_app_native_banner),(CardView) findViewById(R.id.native_banner_lyt_hide_show));

        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // A fresh empty bundle goes with the event, so only the event name is recorded.
        this.analytics.logEvent("HomeActvity_onCreate", bundle);
    }

    /**
     * Has the View signature used for layout click handlers and only performs the back action.
     */
    public void clickbackhome(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Characters goes to CharactersActivity, Diamonds to DiamondsDataActivity, TipsandTricks
        // to TipsandTricksActivity, Vehicles to VehiclesActivity, Weapons to WeaponsActivity and
        // diamondcount to DiamondaCounterActvity. Unknown ids fall to the default and are ignored.
        switch (view.getId()) {
            case R.id.Characters:
                // Each 10 ms fade is a near-instant flash on the tapped tile. startActivity does
                // not wait for it to finish.
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.Characters));
                startActivity(new Intent(this, CharactersActivity.class));
                return;
            case R.id.Diamonds:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.Diamonds));
                startActivity(new Intent(this, DiamondsDataActivity.class));
                return;
            case R.id.TipsandTricks:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.TipsandTricks));
                startActivity(new Intent(this, TipsandTricksActivity.class));
                return;
            case R.id.Vehicles:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.Vehicles));
                startActivity(new Intent(this, VehiclesActivity.class));
                return;

            case R.id.Weapons:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.Weapons));
                startActivity(new Intent(this, WeaponsActivity.class));
                return;
            case R.id.diamondcount:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.diamondcount));
                startActivity(new Intent(this, DiamondaCounterActvity.class));
                return;
            default:
                return;
        }
    }

}
