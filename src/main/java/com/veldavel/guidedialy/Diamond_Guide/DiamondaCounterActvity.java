/*
 * Diamond counter menu: three tiles, each opening its own calculator screen. onCreate inflates the
 * layout, initialises the shared ad holder, routes the three tile clicks to onClick, loads a
 * native banner and logs a screen event. In onClick, each tile plays a short fade-in on itself and
 * starts its calculator activity.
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

public class DiamondaCounterActvity extends AppCompatActivity implements View.OnClickListener {

    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamonda_counter_actvity);
        // Called before the tiles and the banner are set up on this screen.
        AdHolder.initialize(this);
        ((RelativeLayout) findViewById(R.id.calc_btn4)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.calc_btn5)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.calc_btn6)).setOnClickListener(this);

        // Hands the banner containers from this layout to the shared native banner loader.
        NativeBannerAdActivity.loadNativeBannerAd(DiamondaCounterActvity.this,(FrameLayout) findViewById(R.id.google_native_banner),(NativeAdLayout) findViewById(R.id.fb_native_banner),(LinearLayout) findViewById(R.id.my_app_native_banner),(CardView) findViewById(R.id.native_banner_lyt_hide_show));

        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        this.analytics.logEvent("DiamondaCounterActvity", bundle);
    }

    /**
     * Takes a View so a layout can bind it as a click handler; it simply performs the back action.
     */
    public void Calculator(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // calc_btn4 opens CalculatorActivity, calc_btn5 opens Calculator4Activity and calc_btn6
        // opens Calculator5Activity. Other ids do nothing.
        switch (view.getId()) {
            case R.id.calc_btn4:
                // The fade lasts 10 ms with no repeat, so it shows as a brief flash. The new
                // activity starts at once rather than after the animation.
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.calc_btn4));
                startActivity(new Intent(this, CalculatorActivity.class));
                return;
            case R.id.calc_btn5:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.calc_btn5));
                startActivity(new Intent(this, Calculator4Activity.class));
                return;
            case R.id.calc_btn6:
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.calc_btn6));
                startActivity(new Intent(this, Calculator5Activity.class));
                return;
            default:
                return;
        }
    }
}
