/*
 * Shows one character entry picked by the static CharactersActivity.characterIndex, rendering its
 * title and body string resources as HTML and reading the body aloud on request. onCreate restores
 * the index from the saved state if there is one, chooses the two strings and fills the views. It
 * then creates the TextToSpeech engine, wires the two speech buttons and loads a native banner ad.
 * Speech is stopped in onPause and onStop, and the engine is shut down in onDestroy, so audio
 * never outlives the visible screen. onSaveInstanceState writes the index back so a recreated
 * screen shows the same entry.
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

public class CharactersDetailsActivity extends AppCompatActivity {
    /**
     * Body text after HTML parsing; it is built once in onCreate and handed to bodyView.
     */
    public Spanned bodySpanned;
    public String titleText, bodyText;
    public TextToSpeech tts;
    public TextView bodyView;
    public ImageView muteButton, unmuteButton;
    /**
     * Read once when the activity is constructed; it decides which Html.fromHtml overload is
     * called.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process that Android killed in the background starts with the static reset, so the
        // item comes back from the saved state.
        if (savedInstanceState != null) {
            CharactersActivity.characterIndex = savedInstanceState.getInt("characterIndex");
        }
        setContentView(R.layout.activity_characters__details);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        muteButton = (ImageView) findViewById(R.id.mute);
        unmuteButton = (ImageView) findViewById(R.id.unmute);
        // The engine starts asynchronously and reports to TtsInitListener later, so the UK
        // language is applied only after this call returns.
        tts = new TextToSpeech(getApplicationContext(), new TtsInitListener());
        // Each index from 1 to 15 picks the matching per_N title, but the body resources step
        // unevenly: index 1 reads per1, index 2 reads per5, index 3 reads per10, then each step
        // adds 4 up to per57 for index 15. These are separate ifs rather than else-ifs, and any
        // other index leaves both strings unset.
        if (CharactersActivity.characterIndex == 1) {
            titleText = getResources().getString(R.string.per_1);
            bodyText = getResources().getString(R.string.per1);
        }
        if (CharactersActivity.characterIndex == 2) {
            titleText = getResources().getString(R.string.per_2);
            bodyText = getResources().getString(R.string.per5);
        }
        if (CharactersActivity.characterIndex == 3) {
            titleText = getResources().getString(R.string.per_3);
            bodyText = getResources().getString(R.string.per10);
        }
        if (CharactersActivity.characterIndex == 4) {
            titleText = getResources().getString(R.string.per_4);
            bodyText = getResources().getString(R.string.per13);
        }
        if (CharactersActivity.characterIndex == 5) {
            titleText = getResources().getString(R.string.per_5);
            bodyText = getResources().getString(R.string.per17);
        }
        if (CharactersActivity.characterIndex == 6) {
            titleText = getResources().getString(R.string.per_6);
            bodyText = getResources().getString(R.string.per21);
        }
        if (CharactersActivity.characterIndex == 7) {
            titleText = getResources().getString(R.string.per_7);
            bodyText = getResources().getString(R.string.per25);
        }
        if (CharactersActivity.characterIndex == 8) {
            titleText = getResources().getString(R.string.per_8);
            bodyText = getResources().getString(R.string.per29);
        }
        if (CharactersActivity.characterIndex == 9) {
            titleText = getResources().getString(R.string.per_9);
            bodyText = getResources().getString(R.string.per33);
        }
        if (CharactersActivity.characterIndex == 10) {
            titleText = getResources().getString(R.string.per_10);
            bodyText = getResources().getString(R.string.per37);
        }
        if (CharactersActivity.characterIndex == 11) {
            titleText = getResources().getString(R.string.per_11);
            bodyText = getResources().getString(R.string.per41);
        }
        if (CharactersActivity.characterIndex == 12) {
            titleText = getResources().getString(R.string.per_12);
            bodyText = getResources().getString(R.string.per45);
        }
        if (CharactersActivity.characterIndex == 13) {
            titleText = getResources().getString(R.string.per_13);
            bodyText = getResources().getString(R.string.per49);
        }
        if (CharactersActivity.characterIndex == 14) {
            titleText = getResources().getString(R.string.per_14);
            bodyText = getResources().getString(R.string.per53);
        }
        if (CharactersActivity.characterIndex == 15) {
            titleText = getResources().getString(R.string.per_15);
            bodyText = getResources().getString(R.string.per57);
        }
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices take the single-argument form. Selecting the title lets it scroll as a marquee
        // if its layout asks for one.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText, Html.FROM_HTML_MODE_COMPACT));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            bodyView = (TextView) findViewById(R.id.text_data);
            bodySpanned = Html.fromHtml(bodyText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            bodyView = (TextView) findViewById(R.id.text_data);
            bodySpanned = Html.fromHtml(bodyText);
        }
        // The spanned body keeps the formatting from the markup; the speak listener later reads
        // this same text back as plain characters.
        bodyView.setText(bodySpanned);

        // The mute image starts speaking and the unmute image stops it; each click swaps which of
        // the two images is visible.
        muteButton.setOnClickListener(new SpeakClickListener());
        unmuteButton.setOnClickListener(new StopSpeechClickListener());

        // Fills the banner slots of this layout (a frame, a native ad layout, a linear layout and
        // the card that holds them) through the shared ad helper.
        NativeBannerAdActivity.loadNativeBannerAd(CharactersDetailsActivity.this,(FrameLayout) findViewById(R.id.google_native_banner),(NativeAdLayout) findViewById(R.id.fb_native_banner),(LinearLayout) findViewById(R.id.my_app_native_banner),(CardView) findViewById(R.id.native_banner_lyt_hide_show));

        // Logs one event named after the screen, with an empty bundle, each time onCreate runs,
        // including after recreation.
        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        this.analytics.logEvent("CharactersDetailsActivity", bundle);
    }


    /**
     * On any status but TextToSpeech.ERROR the engine is set to UK English.
     */
    public class TtsInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.UK);
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    public class StopSpeechClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Returns the buttons to the idle pair. Nothing in this class swaps them back when
            // speech ends by itself, so the unmute image stays visible until it is tapped.
            unmuteButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.VISIBLE);
            tts.stop();
        }
    }

    @SuppressLint({"WrongConstant"})
    public class SpeakClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The buttons swap before speech starts, so the unmute image is shown even while the
            // engine is still initialising.
            unmuteButton.setVisibility(View.VISIBLE);
            muteButton.setVisibility(View.GONE);
            // The text is read back from the view, so the spoken words match what is displayed
            // with the markup removed. QUEUE_FLUSH drops anything already
            // queued.
            tts.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech and then shuts the engine down, releasing it. The null check covers the
        // case where onCreate never assigned the engine.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static index so the restore step in onCreate can put it back after the process
        // is recreated.
        outState.putInt("characterIndex", CharactersActivity.characterIndex);
    }


    @Override
    public void onPause() {
        // Stopping here silences speech as soon as the screen loses focus. The buttons keep their
        // current visibility.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        // No null check is needed here because onCreate always assigns tts before the activity can
        // reach onStop.
        this.tts.stop();
    }


    /**
     * Set in onCreate and used only there to log the screen event.
     */
    public FirebaseAnalytics analytics;
}
