/*
 * Shows one of three diamond tips, chosen by the static DiamondsDataActivity.selectedTip that the
 * list screen sets before starting this one. onCreate restores that value from the saved state,
 * maps it to a title and body string, renders both as HTML and wires start and stop speech buttons
 * around a TextToSpeech engine. Speech is halted in onPause and onStop, and the engine is released
 * in onDestroy. onSaveInstanceState stores selectedTip so the same tip comes back after
 * recreation.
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

public class DiamondDetailActivity extends AppCompatActivity {

    /**
     * Created in onCreate only to log the screen-open event.
     */
    public FirebaseAnalytics analytics;
    public Spanned bodySpanned;
    public String titleText, bodyText;
    public TextToSpeech tts;
    public TextView bodyView;
    public ImageView muteButton, unmuteButton;

    /**
     * Captured at construction and compared with API 24 (N) to choose the fromHtml overload.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process that Android killed in the background starts with the static reset, so the
        // item comes back from the saved state.
        if (savedInstanceState != null) {
            DiamondsDataActivity.selectedTip = savedInstanceState.getInt("selectedTip");
        }
        setContentView(R.layout.activity_diamond_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.muteButton = (ImageView) findViewById(R.id.mute);
        this.unmuteButton = (ImageView) findViewById(R.id.unmute);
        // The listener runs once the engine finishes starting, which is after onCreate has already
        // returned.
        this.tts = new TextToSpeech(getApplicationContext(), new TtsInitListener());
        // Tip 1 reads tips4 and tips5, tip 2 reads tips8 and tips9, and tip 3 reads tips10 and
        // tips11. Any other value leaves titleText and bodyText unset.
        if (DiamondsDataActivity.selectedTip == 1) {
            this.titleText = getResources().getString(R.string.tips4);
            this.bodyText = getResources().getString(R.string.tips5);
        }
        if (DiamondsDataActivity.selectedTip == 2) {
            this.titleText = getResources().getString(R.string.tips8);
            this.bodyText = getResources().getString(R.string.tips9);
        }
        if (DiamondsDataActivity.selectedTip == 3) {
            this.titleText = getResources().getString(R.string.tips10);
            this.bodyText = getResources().getString(R.string.tips11);
        }
        // On API 24 and later the compact HTML mode is passed explicitly; older releases only have
        // the single-argument fromHtml. Selecting the title allows marquee scrolling when the
        // layout enables it.
        if (this.sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(this.titleText, Html.FROM_HTML_MODE_COMPACT));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            this.bodyView = (TextView) findViewById(R.id.text_data);
            this.bodySpanned = Html.fromHtml(this.bodyText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(this.titleText));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            this.bodyView = (TextView) findViewById(R.id.text_data);
            this.bodySpanned = Html.fromHtml(this.bodyText);
        }
        this.bodyView.setText(this.bodySpanned);
        // The mute image starts speech and the unmute image stops it, and each handler swaps the
        // two images' visibility.
        this.muteButton.setOnClickListener(new SpeakClickListener());
        this.unmuteButton.setOnClickListener(new StopSpeechClickListener());
        // Passes this layout's four banner containers to the shared native banner loader.
        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Each onCreate, recreation included, logs this event with an empty parameter bundle.
        this.analytics.logEvent("DiamondDetailActivity", new Bundle());
    }

    public class TtsInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status != TextToSpeech.ERROR) {
                DiamondDetailActivity.this.tts.setLanguage(Locale.UK);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public class StopSpeechClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Shows the mute image again and silences the engine. Only this click or leaving the
            // screen resets the images, not the end of the speech.
            DiamondDetailActivity.this.unmuteButton.setVisibility(View.GONE);
            DiamondDetailActivity.this.muteButton.setVisibility(View.VISIBLE);
            DiamondDetailActivity.this.tts.stop();
        }
    }

    @SuppressLint("WrongConstant")
    public class SpeakClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The images swap first, then speech starts at once without waiting for the engine's
            // init callback.
            DiamondDetailActivity.this.unmuteButton.setVisibility(View.VISIBLE);
            DiamondDetailActivity.this.muteButton.setVisibility(View.GONE);
            // Speaks the displayed, markup-free text. QUEUE_FLUSH replaces any speech
            // already queued.
            DiamondDetailActivity.this.tts.speak(((TextView) DiamondDetailActivity.this.findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null check, then stop before shutdown, so speech ends and the engine's resources are
        // freed when the screen is destroyed.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the static tip number in the bundle, which onCreate reads back when the activity
        // is recreated.
        outState.putInt("selectedTip", DiamondsDataActivity.selectedTip);
    }

    /**
     * Speech stops when the screen pauses; the engine itself is released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onCreate always assigns tts before this runs, so it is not null here.
        this.tts.stop();
    }
}
