/*
 * Screen that shows the shared AdConfig.apps list as a two-column grid and loads a native banner
 * ad. The list is read once in onCreate, so later changes to it appear only after the activity is
 * recreated.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AdConfig;
import app.list.adapter.FallbackAppListAdapter;
import ads.interstitial.NativeBannerAdActivity;
import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;

import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MoreAppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RelativeLayout moreSpace;
    public FirebaseAnalytics analytics;
    /**
     * Click handler that runs the default back behaviour, which finishes this activity.
     */
    public void clickback(View view)
    {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_more_apps);
        AdHolder.initialize(this);

        getWindow().setStatusBarColor(getColor(R.color.black));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        moreSpace = (RelativeLayout) findViewById(R.id.more_space);

        // A null list and an empty list both hide the grid; only a non-empty list gets an adapter.
        if ((AdConfig.apps == null) || (AdConfig.apps.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(new FallbackAppListAdapter(MoreAppsActivity.this, AdConfig.apps));

            moreSpace.setVisibility(View.GONE);
        }

        // moreSpace is forced visible only for a null list; an empty list hides the grid but
        // leaves moreSpace as inflated.
        if (AdConfig.apps == null) {
            moreSpace.setVisibility(View.VISIBLE);
        }

        NativeBannerAdActivity.loadNativeBannerAd(MoreAppsActivity.this, (FrameLayout) findViewById(R.id.google_native_banner)
                , (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner)
                , (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        // Logs a parameterless event each time this screen is created.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        analytics.logEvent("MoreAppsActivity_onCreate", bundle1);
    }
}
