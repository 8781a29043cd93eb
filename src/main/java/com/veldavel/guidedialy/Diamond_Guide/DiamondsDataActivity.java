/*
 * Lists the diamond tips and passes the chosen one to DiamondDetailActivity through the static
 * selectedTip. onCreate makes the window full screen, renders the tips2 string as HTML into the
 * intro text, wires the three tip views to onClick and loads a native ad. Each click sets
 * selectedTip before starting the detail screen, which reads the value in its own onCreate.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;

import ads.interstitial.NativeAdActivity;

import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DiamondsDataActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared with DiamondDetailActivity, which reads it in onCreate and saves it in its instance
     * state. Values 1 to 3 match the three tips.
     */
    public static int selectedTip;
    public Spanned tipsSpanned;
    public TextView tipsView;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamonds_data);
        AdHolder.initialize(this);

        // Applies the full-screen window flag after the content view is set, so the status bar is
        // hidden for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((RelativeLayout) findViewById(R.id.main_tt1)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.main_tt2)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.main_tt3)).setOnClickListener(this);
        // The same API 24 (N) split as the detail screens is used here: the compact HTML mode
        // where it exists and the old single-argument fromHtml below it.
        String tipsText2 = getResources().getString(R.string.tips2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.tipsView = (TextView) findViewById(R.id.text_tips2);
            this.tipsSpanned = Html.fromHtml(tipsText2, Html.FROM_HTML_MODE_COMPACT);
        } else {
            this.tipsView = (TextView) findViewById(R.id.text_tips2);
            this.tipsSpanned = Html.fromHtml(tipsText2);
        }
        this.tipsView.setText(this.tipsSpanned);

        // Unlike the banner screens, this one loads a full native ad, which also takes a Space
        // view from the layout.
        NativeAdActivity.loadNativeAd(DiamondsDataActivity.this,(FrameLayout) findViewById(R.id.google_native),(NativeAdLayout) findViewById(R.id.fb_native),(LinearLayout) findViewById(R.id.my_app_native),(Space) findViewById(R.id.native_space_for_ads),(CardView) findViewById(R.id.native_lyt_hide_show));

        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logged on every onCreate with an empty bundle.
        this.analytics.logEvent("DiamondsDataActivity_onCreate", bundle);
    }

    @Override
    public void onClick(View v) {
        // The assignment must come before startActivity, since the detail screen reads selectedTip
        // while it is being created. For example, a tap on main_tt2 sets 2, and the detail screen
        // shows tips8 and tips9.
        switch (v.getId()) {
            case R.id.main_tt1:
                selectedTip = 1;
                startActivity(new Intent(this, DiamondDetailActivity.class));
                return;
            case R.id.main_tt2:
                selectedTip = 2;
                startActivity(new Intent(this, DiamondDetailActivity.class));
                return;
            case R.id.main_tt3:
                selectedTip = 3;
                startActivity(new Intent(this, DiamondDetailActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Takes a View so a layout can wire it as a click handler; it goes back to the previous
     * screen.
     */
    public void diamond(View view) {
        onBackPressed();
    }
}
