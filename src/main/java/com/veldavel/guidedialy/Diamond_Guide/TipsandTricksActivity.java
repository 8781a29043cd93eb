/*
 * List screen of seven tip rows; tapping a row stores its number in the static selectedTip and
 * opens TripAndTrickDetails. The activity registers itself as the click listener for all seven
 * rows in onCreate, and onClick maps each row id to a number from 1 to 7. The Intent carries no
 * extras, so that number travels only through the static field. A native banner ad is loaded at
 * the end of onCreate.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import ads.interstitial.NativeBannerAdActivity;
import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;

import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TipsandTricksActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it survives this activity; it holds the number of the last row tapped and stays 0
     * until the first tap in the process.
     */
    public static int selectedTip;
    public FirebaseAnalytics analytics;

    /**
     * Click handler that goes back, finishing this screen through the default back handling.
     */
    public void clicktips(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Example: tapping tt4 sets selectedTip to 4 before starting the detail screen; any other
        // view id falls to default and nothing happens.
        switch (view.getId()) {
            case R.id.tt1:
                selectedTip = 1;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt2:
                selectedTip = 2;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt3:
                selectedTip = 3;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt4:
                selectedTip = 4;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt5:
                selectedTip = 5;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt6:
                selectedTip = 6;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            case R.id.tt7:
                selectedTip = 7;
                startActivity(new Intent(this, TripAndTrickDetails.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tips_and_tricks);
        AdHolder.initialize(this);

        ((RelativeLayout) findViewById(R.id.tt1)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt2)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt3)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt4)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt5)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt6)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.tt7)).setOnClickListener(this);

        // Loads the banner into the four ad containers of this layout.
        NativeBannerAdActivity.loadNativeBannerAd(TipsandTricksActivity.this, (FrameLayout) findViewById(R.id.google_native_banner)
                , (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner)
                , (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        // This event name has no _onCreate suffix, unlike the events logged by the other screens.
        analytics.logEvent("TipsandTricksActivity", bundle1);
    }
}
