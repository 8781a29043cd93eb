/*
 * Shows one of seven tips as formatted text, lets the user step through them with previous and
 * next arrows, and can read the current text aloud with text-to-speech. The current position lives
 * in the static TipsandTricksActivity.selectedTip. onCreate restores it from saved state,
 * loadContent turns it into a title and body, and the arrow handlers move it by one and call
 * loadContent again. Speech is stopped whenever the tip changes and in onPause, onStop and
 * onDestroy, and the engine is shut down in onDestroy.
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
import shared.ads.AdHolder;

import com.daimajia.androidanimations.library.YoYo;

import ads.interstitial.NativeBannerAdActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class TripAndTrickDetails extends AppCompatActivity {
    /**
     * Created in onCreate before any button can use it, so every handler below can rely on it.
     */
    public TextToSpeech tts;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Refilled on each loadContent call; the speak handler reads the displayed text back from the
     * text_data view rather than from this field.
     */
    public Spanned descriptionSpanned;
    public ImageView nextButton, prevButton;
    public ImageView muteButton, unmuteButton;
    /**
     * Read once when the activity is constructed; loadContent uses it to pick the HTML parsing
     * call this device supports.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Raw HTML for the current tip, overwritten by loadContent only when selectedTip is 1 to 7;
     * any other value leaves the previous strings in place.
     */
    public String titleText, bodyText;
    public TextView dataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process that Android killed in the background starts with the static reset, so the
        // item comes back from the saved state.
        if (savedInstanceState != null) {
            TipsandTricksActivity.selectedTip = savedInstanceState.getInt("selectedTip");
        }
        AdHolder.initialize(this);
        setContentView(R.layout.activity_trip_and_trick_details);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run after setContentView because loadContent looks up the title and text_data
        // views; it runs before the buttons are wired, so the first tip is already on screen.
        loadContent();
        prevButton = (ImageView) findViewById(R.id.tv_prev);
        nextButton = (ImageView) findViewById(R.id.tv_next);
        muteButton = (ImageView) findViewById(R.id.mute);
        unmuteButton = (ImageView) findViewById(R.id.unmute);

        // Initialisation finishes asynchronously and reports to TtsUkInitListener, which sets the
        // language.
        tts = new TextToSpeech(getApplicationContext(), new TtsUkInitListener());

        ((TextView) findViewById(R.id.title)).setSelected(true);

        // Tapping the mute icon starts reading: it swaps itself for the unmute icon and speaks the
        // current text.
        muteButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                unmuteButton.setVisibility(View.VISIBLE);
                muteButton.setVisibility(View.GONE);

                // QUEUE_FLUSH drops anything still queued, so only the text loadContent last put
                // in text_data is read.
                tts.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // Reverses the mute handler: the mute icon comes back and speech stops.
        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                unmuteButton.setVisibility(View.GONE);
                muteButton.setVisibility(View.VISIBLE);

                tts.stop();
            }
        });

        // Steps back one tip. Example: selectedTip 3 becomes 2, the next arrow is shown again and
        // loadContent redraws. At 1 there is nothing earlier, so the arrow is hidden and the
        // activity finishes, returning to the screen underneath.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // A 10 ms fade-in gives brief visual feedback on the tapped arrow.
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.tv_prev));

                if (tts != null) {
                    tts.stop();
                }

                if (TipsandTricksActivity.selectedTip == 1) {
                    prevButton.setVisibility(View.GONE);
                    finish();
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    TipsandTricksActivity.selectedTip--;
                    loadContent();
                }

                // Speech has been stopped, so the icons are reset to the not-speaking state to
                // match.
                unmuteButton.setVisibility(View.GONE);
                muteButton.setVisibility(View.VISIBLE);

                tts.stop();

            }
        });

        // Steps forward one tip. Example: 4 becomes 5, the previous arrow is shown and loadContent
        // redraws. At 7, the last tip, the next arrow is hidden and the screen stays on tip 7.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.tv_next));

                if (tts != null) {
                    tts.stop();
                }

                if (TipsandTricksActivity.selectedTip == 7) {
                    nextButton.setVisibility(View.GONE);
                } else {
                    TipsandTricksActivity.selectedTip++;
                    prevButton.setVisibility(View.VISIBLE);
                    loadContent();
                }

                unmuteButton.setVisibility(View.GONE);
                muteButton.setVisibility(View.VISIBLE);

                tts.stop();
            }
        });
        // Passes the banner containers and their wrapping card from the layout to the shared
        // banner loader.
        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        //analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // An empty bundle logs only the screen name as the event.
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("TripAndTrickDetails", bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop comes before shutdown so nothing is still playing when the engine is released.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key onCreate reads back, so a recreated activity shows the same tip.
        outState.putInt("selectedTip", TipsandTricksActivity.selectedTip);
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

    /**
     * Sets British English once the engine reports it is ready; an ERROR status leaves the
     * language untouched.
     */
    public class TtsUkInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.UK);
            }
        }
    }

    /**
     * Maps selectedTip 1 to 7 to a pair of title and body string resources, parses both as HTML
     * and shows them. Example: selectedTip 4 loads diam12 as the title and diam13 as the body.
     */
    public void loadContent() {
        if (TipsandTricksActivity.selectedTip == 1) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam3);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam4);
        }
        if (TipsandTricksActivity.selectedTip == 2) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam6);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam7);
        }
        if (TipsandTricksActivity.selectedTip == 3) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam8);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam9);
        }
        if (TipsandTricksActivity.selectedTip == 4) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam12);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam13);
        }
        if (TipsandTricksActivity.selectedTip == 5) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam15);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam16);
        }
        if (TipsandTricksActivity.selectedTip == 6) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam19);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam20);
        }
        if (TipsandTricksActivity.selectedTip == 7) {
            TripAndTrickDetails.this.titleText = getResources().getString(R.string.diam22);
            TripAndTrickDetails.this.bodyText = getResources().getString(R.string.diam23);
        }

        // From API 24 (N) the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // versions only offer the one-argument form.
        if (TripAndTrickDetails.this.sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) TripAndTrickDetails.this.findViewById(R.id.title)).setText(Html.fromHtml(TripAndTrickDetails.this.titleText, Html.FROM_HTML_MODE_COMPACT));
            TripAndTrickDetails.this.dataView = (TextView) TripAndTrickDetails.this.findViewById(R.id.text_data);
            TripAndTrickDetails.this.descriptionSpanned = Html.fromHtml(TripAndTrickDetails.this.bodyText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) TripAndTrickDetails.this.findViewById(R.id.title)).setText(Html.fromHtml(TripAndTrickDetails.this.titleText));
            TripAndTrickDetails.this.dataView = (TextView) TripAndTrickDetails.this.findViewById(R.id.text_data);
            TripAndTrickDetails.this.descriptionSpanned = Html.fromHtml(TripAndTrickDetails.this.bodyText);
        }
        TripAndTrickDetails.this.dataView.setText(TripAndTrickDetails.this.descriptionSpanned);
    }
}
