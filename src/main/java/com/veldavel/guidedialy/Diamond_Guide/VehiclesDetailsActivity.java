/*
 * Shows the title and description of one vehicle, chosen by the static
 * VehiclesActivity.selectedIndex, and can read the description aloud. onCreate restores the index
 * if the activity is being recreated, and builds the text once from string resources parsed as
 * HTML. It also wires the speak and stop buttons to inner listener classes that swap the two icons
 * and drive the single TextToSpeech engine. Lifecycle callbacks stop speech when the screen pauses
 * or stops, and release the engine on destroy.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import ads.interstitial.NativeBannerAdActivity;

import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class VehiclesDetailsActivity extends AppCompatActivity {
    public TextView dataView;
    public ImageView muteButton, unmuteButton;
    /**
     * Created in onCreate. Both button listeners, the init listener and the lifecycle methods
     * share this one instance.
     */
    public TextToSpeech tts;
    /**
     * HTML source for the chosen vehicle; both strings stay null if selectedIndex is outside 1 to
     * 7.
     */
    public String titleHtml;
    public String bodyHtml;
    public Spanned descriptionSpanned;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Captured once at construction to choose between the two fromHtml overloads.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process that Android killed in the background starts with the static reset, so the
        // item comes back from the saved state.
        if (savedInstanceState != null) {
            VehiclesActivity.selectedIndex = savedInstanceState.getInt("selectedIndex");
        }
        setContentView(R.layout.activity_vehicles__details);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        muteButton = (ImageView) findViewById(R.id.mute);
        unmuteButton = (ImageView) findViewById(R.id.unmute);
        // Initialisation is asynchronous; TtsEnglishInitListener sets the language when it
        // completes.
        tts = new TextToSpeech(getApplicationContext(), new TtsEnglishInitListener());

        // Each index from 1 to 7 picks a vv_ title and a veh body resource. The body ids do not
        // follow a regular step, so the pairs have to be kept in this table. Example: index 5
        // loads vv_5 and veh15.
        if (VehiclesActivity.selectedIndex == 1) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_1);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh2);
        }
        if (VehiclesActivity.selectedIndex == 2) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_2);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh5);
        }
        if (VehiclesActivity.selectedIndex == 3) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_3);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh8);
        }
        if (VehiclesActivity.selectedIndex == 4) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_4);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh11);
        }
        if (VehiclesActivity.selectedIndex == 5) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_5);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh15);
        }
        if (VehiclesActivity.selectedIndex == 6) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_6);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh17);
        }
        if (VehiclesActivity.selectedIndex == 7) {
            VehiclesDetailsActivity.this.titleHtml = getResources().getString(R.string.vv_7);
            VehiclesDetailsActivity.this.bodyHtml = getResources().getString(R.string.veh20);
        }

        // API 24 (N) and newer use FROM_HTML_MODE_COMPACT, and older devices use the one-argument
        // fromHtml. In both branches the title is selected so that a marquee-ellipsized title can
        // scroll.
        if (VehiclesDetailsActivity.this.sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) VehiclesDetailsActivity.this.findViewById(R.id.title)).setText(Html.fromHtml(VehiclesDetailsActivity.this.titleHtml, Html.FROM_HTML_MODE_COMPACT));
            ((TextView) VehiclesDetailsActivity.this.findViewById(R.id.title)).setSelected(true);
            VehiclesDetailsActivity.this.dataView = (TextView) VehiclesDetailsActivity.this.findViewById(R.id.text_data);
            VehiclesDetailsActivity.this.descriptionSpanned = Html.fromHtml(VehiclesDetailsActivity.this.bodyHtml, Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) VehiclesDetailsActivity.this.findViewById(R.id.title)).setText(Html.fromHtml(VehiclesDetailsActivity.this.titleHtml));
            ((TextView) VehiclesDetailsActivity.this.findViewById(R.id.title)).setSelected(true);
            VehiclesDetailsActivity.this.dataView = (TextView) VehiclesDetailsActivity.this.findViewById(R.id.text_data);
            VehiclesDetailsActivity.this.descriptionSpanned = Html.fromHtml(VehiclesDetailsActivity.this.bodyHtml);
        }

        // The body is set only here; the speak listener later reads it back from this view.
        VehiclesDetailsActivity.this.dataView.setText(VehiclesDetailsActivity.this.descriptionSpanned);

        // The mute icon starts speech and the unmute icon stops it; each listener hides its own
        // icon and shows the other.
        muteButton.setOnClickListener(new SpeakClickListener());

        unmuteButton.setOnClickListener(new StopSpeechClickListener());

        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        //analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("VehiclesDetailsActivity", bundle);
    }

    public class SpeakClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View v) {
            unmuteButton.setVisibility(View.VISIBLE);
            muteButton.setVisibility(View.GONE);

            // QUEUE_FLUSH replaces anything still being spoken with the full current description.
            tts.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Sets English once the engine reports success; an ERROR status leaves the language untouched.
     */
    public class TtsEnglishInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.ENGLISH);
            }
        }
    }

    public class StopSpeechClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View v) {
            unmuteButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.VISIBLE);

            tts.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // Stop comes before shutdown so nothing is still playing when the engine is released.
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key onCreate reads back, so a recreated screen shows the same vehicle.
        outState.putInt("selectedIndex", VehiclesActivity.selectedIndex);
    }

    @Override
    public void onPause() {
        // Stops reading before the activity leaves the foreground, so speech does not continue
        // behind another screen.
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        tts.stop();
    }
}
