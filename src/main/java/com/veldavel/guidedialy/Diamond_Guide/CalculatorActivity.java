/*
 * Converts a typed whole number of diamonds into dollars at 0.0125 dollars per diamond and
 * displays the cost in a bottom panel. onCreate wires the back button, looks up the views,
 * attaches the clear and submit listeners, then loads a native banner ad and records an analytics
 * event. The submit listener uses an if/else rather than an early return: empty input gets an
 * error, and anything else is parsed, multiplied and written to two text views. ClearClickListener
 * flashes its own button, hides the panel, empties the field and closes the keyboard. Both
 * listeners rely on the view fields assigned in onCreate.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAdLayout;
import com.veldavel.guidedialy.R;
import ads.interstitial.NativeBannerAdActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CalculatorActivity extends AppCompatActivity {
    /**
     * The view fields are read by the submit listener and by the inner ClearClickListener. They
     * remain null until the findViewById calls in onCreate have run.
     */
    public LinearLayout bottomLayout;
    public TextView submitButton;
    public TextInputEditText amountInput;
    public TextView resultText;
    public TextView priceText;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_calculator);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        submitButton = (TextView) findViewById(R.id.rl_submit);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_btm);

        TextView iv_ok = (TextView) findViewById(R.id.iv_ok);

        // ClearClickListener reads amountInput and bottomLayout only when tapped, so assigning them
        // just below is still in time.
        iv_ok.setOnClickListener(new ClearClickListener());
        resultText = (TextView) findViewById(R.id.tv_msg);
        priceText = (TextView) findViewById(R.id.tv_msgf);
        amountInput = (TextInputEditText) findViewById(R.id.usd);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View view) {
                // A very short fade-in on the submit view as touch feedback. It runs before any
                // checking, so rejected input still gets it.
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.rl_submit));

                // The text counts as missing when it is empty or reads null. Only the error and
                // focus are set in that case, so an earlier result shown in the panel is left
                // untouched.
                if (amountInput.getText().toString() == null || amountInput.getText().toString().isEmpty() || amountInput.getText().toString().equals("null")) {
                    amountInput.setError("Please Enter Value!");
                    amountInput.requestFocus();
                } else {
                    // getCurrentFocus is null when no view is focused. The keyboard is closed
                    // through the focused view's window token only when one exists.
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) CalculatorActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // The panel is shown first; a parse failure below hides it again before the
                    // error is shown.
                    bottomLayout.setVisibility(View.VISIBLE);
                    // parseInt requires an optional sign and decimal digits within int range. Other
                    // text gets a field error and hides the result panel.
                    double diamonds;
                    try {
                        diamonds = Integer.parseInt(amountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        bottomLayout.setVisibility(View.GONE);
                        amountInput.setError("Please Enter Valid Value!");
                        amountInput.requestFocus();
                        return;
                    }
                    StringBuilder message = new StringBuilder("Buying This Much Diamonds will cost: ");
                    // The small rate gives fractional results. For example, 1 diamond gives
                    // "0.0125", 8 gives "0.1", 80 gives "1.0", and "-8", which parseInt accepts,
                    // gives "-0.1".
                    message.append(String.valueOf(diamonds * 0.0125d));
                    message.append(" Dollars");
                    resultText.setText(message);
                    // priceText receives just the amount and " Dollars", each built as a
                    // SpannableString whose colour span covers its entire length.
                    StringBuilder dollars = new StringBuilder();
                    SpannableString priceSpannableString = new SpannableString(String.valueOf(diamonds * 0.0125d));
                    // The span end is the length of the same formatted product, for example 6 for
                    // "0.0125".
                    priceSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(diamonds * 0.0125d).length(), 0);
                    dollars.append(priceSpannableString);
                    SpannableString ldollars = new SpannableString(" Dollars");
                    ldollars.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);
                    dollars.append(ldollars);
                    priceText.setText(dollars);
                }
            }
        });

        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        // Each onCreate, including one after recreation, logs an event named after the activity
        // with an empty bundle.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundlecal = new Bundle();
        analytics.logEvent("CalculatorActivity", bundlecal);
    }

    /**
     * Resets the screen: the clear button flashes for 10 ms, the result panel is hidden, the input
     * is emptied and the keyboard is closed if something has focus. The result texts keep their
     * old text until a later successful submit overwrites them.
     */
    public class ClearClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.iv_ok));
            bottomLayout.setVisibility(View.GONE);
            amountInput.setText("");
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
