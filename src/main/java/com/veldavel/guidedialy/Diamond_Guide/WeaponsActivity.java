/*
 * Shows twenty weapon rows and opens one shared details screen for whichever row is tapped.
 * onCreate looks up each row, sets the activity itself as the click listener for every row, wires
 * the back control, starts the ad loaders and logs a screen event. onClick turns the tapped row's
 * view id into a number from 1 to 20 and writes it to the static selectedWeapon. It then starts
 * WeaponsDetailsActivity, which reads that field to pick its images. The static field is the only
 * link between the two screens, because the Intent carries no extras.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import shared.ads.AdHolder;

import com.daimajia.androidanimations.library.YoYo;

import ads.interstitial.BannerAdActivity;
import ads.interstitial.NativeAdActivity;
import ads.interstitial.NativeBannerAdActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import ui.listeners.WeaponsBackListener;

/**
 * Implementing View.OnClickListener lets one onClick method serve all twenty rows, which it tells
 * apart by view id.
 */
public class WeaponsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned near the end of onCreate and used right after it to log the screen-open event, so
     * it is null before that point.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    // Weapon chosen in the list, read by WeaponsDetailsActivity
    public static int selectedWeapon;

    /**
     * Runs once per instance: it lays out the screen, wires the listeners, starts the ads and logs
     * the visit, and from then on onClick handles the taps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise every lookup returns
        // null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_weapons);
        AdHolder.initialize(this);

        // Each id must exist in activity_weapons; a missing one gives null here and a
        // NullPointerException on the matching setOnClickListener line.
        RelativeLayout an94  = findViewById(R.id.an94);
        RelativeLayout bat  = findViewById(R.id.bat);
        RelativeLayout cg15  = findViewById(R.id.cg15);
        RelativeLayout gatling  = findViewById(R.id.gatling);
        RelativeLayout grenade  = findViewById(R.id.grenade);
        RelativeLayout katana  = findViewById(R.id.katana);
        RelativeLayout m60  = findViewById(R.id.m60);
        RelativeLayout m79  = findViewById(R.id.m79);
        RelativeLayout m249  = findViewById(R.id.m249);
        RelativeLayout machete  = findViewById(R.id.machete);
        RelativeLayout mgl140  = findViewById(R.id.mgl140);
        RelativeLayout mp5  = findViewById(R.id.mp5);
        RelativeLayout mp40  = findViewById(R.id.mp40);
        RelativeLayout p90  = findViewById(R.id.p90);
        RelativeLayout pan  = findViewById(R.id.pan);
        RelativeLayout rgs50  = findViewById(R.id.rgs50);
        RelativeLayout svd  = findViewById(R.id.svd);
        RelativeLayout ump  = findViewById(R.id.ump);
        RelativeLayout vss  = findViewById(R.id.vss);
        RelativeLayout xm8  = findViewById(R.id.xm8);

        // A row registered here is only handled if onClick has a case for its id; an id with no
        // case falls through the switch and nothing happens.
        an94.setOnClickListener(this);
        bat.setOnClickListener(this);
        cg15.setOnClickListener(this);
        gatling.setOnClickListener(this);
        grenade.setOnClickListener(this);
        katana.setOnClickListener(this);
        m60.setOnClickListener(this);
        m79.setOnClickListener(this);
        m249.setOnClickListener(this);
        machete.setOnClickListener(this);
        mgl140.setOnClickListener(this);
        mp5.setOnClickListener(this);
        mp40.setOnClickListener(this);
        p90.setOnClickListener(this);
        pan.setOnClickListener(this);
        rgs50.setOnClickListener(this);
        svd.setOnClickListener(this);
        ump.setOnClickListener(this);
        vss.setOnClickListener(this);
        xm8.setOnClickListener(this);
        // The back control gets its own listener object, built with this activity, so its taps
        // never reach onClick.
        findViewById(R.id.back).setOnClickListener(new WeaponsBackListener(this));


        // Each loader is given this activity and the views found by the listed ids, and a lookup
        // that matches nothing passes null.
        BannerAdActivity.loadBannerAd(this,findViewById(R.id.google_adaptive_banner),findViewById(R.id.fb_adaptive_banner),findViewById(R.id.banner_lyt_hide_show));
        NativeBannerAdActivity.loadNativeBannerAd(this, findViewById(R.id.google_native_banner), findViewById(R.id.fb_native_banner), findViewById(R.id.my_app_native_banner), findViewById(R.id.native_banner_lyt_hide_show));
        NativeAdActivity.loadNativeAd(this,findViewById(R.id.google_native),findViewById(R.id.fb_native),findViewById(R.id.my_app_native),findViewById(R.id.native_space_for_ads),findViewById(R.id.native_lyt_hide_show));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // An empty Bundle sends the event with no parameters, so only its name records that the
        // list screen was opened.
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("WeaponsActivity", params);
    }

    /**
     * Every case does the same three steps: animate the tapped row, store its number, then pass
     * this activity and WeaponsDetailsActivity to startActivity. The number must be stored before
     * that call, because the details screen reads it only in its own onCreate.
     */
    @Override
    public void onClick(View v) {
        // Only the twenty row ids have cases; for a view with any other id, selectedWeapon stays
        // unchanged and no screen opens.
        switch (v.getId()){

            case R.id.an94:

                // A 10 ms FadeIn played once gives quick feedback on the tapped row; playOn does
                // not block, so the details screen starts while it runs.
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.an94));
                selectedWeapon=1;
                // No extras are put on the Intent; the new screen learns which weapon to show only
                // from the static field set on the line before.
                startActivity(new Intent(this, WeaponsDetailsActivity.class));
                break;

            case R.id.bat:

                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.bat));
                selectedWeapon=2;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.cg15:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.cg15));
                selectedWeapon=3;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.gatling:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.gatling));
                selectedWeapon=4;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.grenade:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.grenade));
                selectedWeapon=5;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.katana:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.katana));
                selectedWeapon=6;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            // The numbers follow the branches in WeaponsDetailsActivity, not the order of these
            // cases: m249 stores 9, while m60, listed after it, stores 7 and m79 stores 8.
            case R.id.m249:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.m249));
                selectedWeapon=9;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.m60:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.m60));
                selectedWeapon=7;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.m79:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.m79));
                selectedWeapon=8;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.machete:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.machete));
                selectedWeapon=10;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.mgl140:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.mgl140));
                selectedWeapon=11;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.mp5:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.mp5));
                selectedWeapon=12;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.mp40:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.mp40));
                selectedWeapon=13;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.p90:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.p90));
                selectedWeapon=14;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.pan:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.pan));
                selectedWeapon=15;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.rgs50:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.rgs50));
                selectedWeapon=16;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.svd:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.svd));
                selectedWeapon=17;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.ump:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.ump));
                selectedWeapon=18;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.vss:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.vss));
                selectedWeapon=19;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;
            case R.id.xm8:
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.xm8));
                // 20 is the highest number used; the details screen has one branch for each of 1
                // to 20, so a new row needs both a case here and a matching branch there.
                selectedWeapon=20;
                startActivity(new Intent(this, WeaponsDetailsActivity.class));

                break;

        }
    }

}
