/*
 * Home screen that offers exit, share, rate, more-apps, privacy and start actions, shows a grid of
 * listed apps and loads a native ad. onCreate replaces the shared AdConfig.apps list with an empty
 * one and, when online, starts an app-list request whose callback receives this activity. onResume
 * then renders whatever AdConfig.apps holds at that moment as a shuffled three-column grid. The
 * back key never closes the screen directly; it opens a non-cancelable exit dialog whose buttons
 * go to listener classes, and network availability at that moment picks the layout and listener
 * set.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AdConfig;
import app.list.adapter.AppListAdapter;
import ads.interstitial.NativeAdActivity;
import androidx.appcompat.app.AppCompatActivity;
import shared.ads.AdHolder;
import com.thekhaeng.pushingbuttonanimation.PushDownAnim;

import ui.listeners.MainAppListCallback;
import ui.listeners.MainDismissListener;
import ui.listeners.MainExitDialogListener;
import ui.listeners.MainFinishDialogListener;
import ui.listeners.DialogDismissListener;
import app.guide.shared.listeners.MainRateDialogListener;
import app.guide.shared.listeners.MainRateAdsDialogListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.Data.APIClient;
import com.veldavel.guidedialy.Data.APIInterface;
import com.veldavel.guidedialy.R;
import com.veldavel.guidedialy.sdkData.Common;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity
{

    /**
     * These three views are assigned in onResume, not onCreate, so they stay null until the first
     * resume and are looked up again on every later one.
     */
    public TextView textMessage;
    public RecyclerView recyclerView;
    public RelativeLayout moreSpace;
    /**
     * Built in onCreate from APIClient's client and used only for the app-list request.
     */
    public APIInterface apiService;
    public FirebaseAnalytics analytics;

    /**
     * super.onBackPressed is never called, so whether the activity closes depends only on what the
     * dialog listeners do.
     */
    @Override
    public void onBackPressed()
    {
        if (AdConfig.isNetworkAvailable(MainActivity.this))
        {
            // cancelable false plus canceledOnTouchOutside false means neither the back key nor a
            // tap outside dismisses the dialog, so only its three buttons can act; the transparent
            // window background leaves only the inflated layout visible.
            Dialog mDialog = new Dialog(MainActivity.this, R.style.AppTheme);
            mDialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.tv_dialog_exit_ads, null));
            mDialog.setCancelable(false);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();

            // All three buttons get identical settings (0, 0.9f, 50 ms, 125 ms, one shared
            // interpolator); only the listener passed to setOnClickListener differs.
            Button btnYes1 = (Button) mDialog.findViewById(R.id.btn_yes1);
            PushDownAnim yesAnim = PushDownAnim.setPushDownAnimTo(btnYes1);
            yesAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            yesAnim.setDurationPush(50L);
            yesAnim.setDurationRelease(125L);
            final AccelerateDecelerateInterpolator interpolator = PushDownAnim.DEFAULT_INTERPOLATOR;
            yesAnim.setInterpolatorPush(interpolator);
            yesAnim.setInterpolatorRelease(interpolator);
            // Each listener is built with this activity and the dialog; the online branch wires
            // yes, no and rate to a different set of listener classes than the offline branch.
            yesAnim.setOnClickListener(new MainFinishDialogListener(this, mDialog));

            Button btnNo1 = (Button) mDialog.findViewById(R.id.btn_no1);
            PushDownAnim noAnim = PushDownAnim.setPushDownAnimTo(btnNo1);
            noAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            noAnim.setDurationPush(50L);
            noAnim.setDurationRelease(125L);
            noAnim.setInterpolatorPush(interpolator);
            noAnim.setInterpolatorRelease(interpolator);
            noAnim.setOnClickListener(new DialogDismissListener(this, mDialog));

            Button btnRate1 = (Button) mDialog.findViewById(R.id.btn_rate1);
            PushDownAnim rateAnim = PushDownAnim.setPushDownAnimTo(btnRate1);
            rateAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            rateAnim.setDurationPush(50L);
            rateAnim.setDurationRelease(125L);
            rateAnim.setInterpolatorPush(interpolator);
            rateAnim.setInterpolatorRelease(interpolator);
            rateAnim.setOnClickListener(new MainRateAdsDialogListener(this, mDialog));

            // All five ad containers are looked up in the dialog, not in the activity, so the
            // native ad loads inside the exit dialog.
            NativeAdActivity.loadNativeAd(MainActivity.this, (FrameLayout) mDialog.findViewById(R.id.google_native)
                    , (NativeAdLayout) mDialog.findViewById(R.id.fb_native), (LinearLayout) mDialog.findViewById(R.id.my_app_native)
                    , (Space) mDialog.findViewById(R.id.native_space_for_ads), (CardView) mDialog.findViewById(R.id.native_lyt_hide_show));
        }
        else
        {
            // Offline path: the tv_dialog_exit layout is used and no ad is loaded, while the
            // buttons keep the same press animation.
            Dialog mDialog = new Dialog(MainActivity.this, R.style.AppTheme);
            mDialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.tv_dialog_exit, null));
            mDialog.setCancelable(false);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();

            Button btnYes1 = (Button) mDialog.findViewById(R.id.btn_yes1);
            PushDownAnim yesAnim = PushDownAnim.setPushDownAnimTo(btnYes1);
            yesAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            yesAnim.setDurationPush(50L);
            yesAnim.setDurationRelease(125L);
            final AccelerateDecelerateInterpolator interpolator = PushDownAnim.DEFAULT_INTERPOLATOR;
            yesAnim.setInterpolatorPush(interpolator);
            yesAnim.setInterpolatorRelease(interpolator);
            yesAnim.setOnClickListener(new MainExitDialogListener(this, mDialog));

            Button btnNo1 = (Button) mDialog.findViewById(R.id.btn_no1);
            PushDownAnim noAnim = PushDownAnim.setPushDownAnimTo(btnNo1);
            noAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            noAnim.setDurationPush(50L);
            noAnim.setDurationRelease(125L);
            noAnim.setInterpolatorPush(interpolator);
            noAnim.setInterpolatorRelease(interpolator);
            noAnim.setOnClickListener(new MainDismissListener(this, mDialog));

            Button btnRate1 = (Button) mDialog.findViewById(R.id.btn_rate1);
            PushDownAnim rateAnim = PushDownAnim.setPushDownAnimTo(btnRate1);
            rateAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
            rateAnim.setDurationPush(50L);
            rateAnim.setDurationRelease(125L);
            rateAnim.setInterpolatorPush(interpolator);
            rateAnim.setInterpolatorRelease(interpolator);
            rateAnim.setOnClickListener(new MainRateDialogListener(this, mDialog));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // AdHolder is initialized before any ad load in this method.
        AdHolder.initialize(this);

        apiService = APIClient.getClient().create(APIInterface.class);

        // Replaces the shared static list that onResume and MoreAppsActivity read, discarding
        // whatever entries it held before this screen was created.
        AdConfig.apps = new ArrayList<>();

        if (AdConfig.isNetworkAvailable(MainActivity.this))
        {

            // The request is asynchronous and its callback gets this activity; with no network
            // nothing is requested, so the list stays empty unless other code fills it and
            // onResume hides the grid.
            apiService.doGetAppList("Example Studio").enqueue(new MainAppListCallback(this));
        }


        findViewById(R.id.share).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A 10 ms fade with no repeats gives near-instant tap feedback; the same call is
                // used on every button below.
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.share));
                Common.ShareApp(MainActivity.this);
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.rate));
                Common.RateUs(MainActivity.this);
            }
        });

        findViewById(R.id.more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.more));
                // More apps opens only with a network; otherwise a toast is shown.
                if (AdConfig.isNetworkAvailable(MainActivity.this))
                {
                    Intent i = new Intent(MainActivity.this, MoreAppsActivity.class);
                    MainActivity.this.startActivity(i);
                }
                else
                {
                    Toast.makeText(MainActivity.this, " Please Connect the Internet ..!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.Privacy).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.Privacy));
                // startActivity throws ActivityNotFoundException when no app can handle the view
                // intent; the catch only logs it, so the tap then does nothing.
                try
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html"));
                    MainActivity.this.startActivity(browserIntent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                YoYo.with(Techniques.FadeIn).duration(10).repeat(0).playOn(findViewById(R.id.start));
                // Opens HomeActvity while this activity stays in the back stack.
                Intent i = new Intent(MainActivity.this, HomeActvity.class);
                MainActivity.this.startActivity(i);
            }
        });

        // Loads the main screen's native ad into the five containers of activity_main.
        NativeAdActivity.loadNativeAd(MainActivity.this, (FrameLayout) findViewById(R.id.google_native)
                , (NativeAdLayout) findViewById(R.id.fb_native), (LinearLayout) findViewById(R.id.my_app_native)
                , (Space) findViewById(R.id.native_space_for_ads), (CardView) findViewById(R.id.native_lyt_hide_show));


        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logs a named event with no parameters on each creation, including recreation such as
        // after rotation.
        analytics.logEvent("MainActivity_onCreate", bundle);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        textMessage = (TextView) findViewById(R.id.text_m);
        moreSpace = (RelativeLayout) findViewById(R.id.more_space);

        // The list is checked on every resume, so entries added while the user was on another
        // screen appear on return.
        if (AdConfig.apps != null && !AdConfig.apps.isEmpty())
        {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

            // Shuffles the shared list in place, so each resume shows a new order and
            // MoreAppsActivity sees the shuffled order too; a fresh adapter is set each time.
            Collections.shuffle(AdConfig.apps);
            recyclerView.setAdapter(new AppListAdapter(MainActivity.this, AdConfig.apps));

            recyclerView.setVisibility(View.VISIBLE);
            moreSpace.setVisibility(View.GONE);
            textMessage.setVisibility(View.VISIBLE);

        }
        else
        {
            // moreSpace is not touched here, so it keeps the layout's visibility or the GONE set
            // by an earlier resume that had apps.
            recyclerView.setVisibility(View.GONE);
            textMessage.setVisibility(View.GONE);
        }
    }

}
