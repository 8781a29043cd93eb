/*
 * Computes the dollar cost of a typed whole number of diamonds at 60 dollars per diamond and shows
 * it in a bottom panel. onCreate binds the views, hooks up back, clear and submit, then requests a
 * native banner ad and logs an analytics event. On submit the input is checked, parsed as an int
 * and multiplied, and the figure is written both as a full sentence and as a bare amount. The
 * inner ClearClickListener hides the panel and empties the field. Both listeners depend on the
 * view fields that onCreate fills in.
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

public class Calculator5Activity extends AppCompatActivity {
    /**
     * These fields are shared by the anonymous submit listener and the inner ClearClickListener.
     * They are only valid after onCreate has called setContentView and looked the views up.
     */
    public TextInputEditText amountInput;
    public LinearLayout bottomLayout;
    public TextView priceText, resultText, submitButton;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_calculator5);
        submitButton = findViewById(R.id.rl_submit);
        bottomLayout = findViewById(R.id.ll_btm);

        TextView iv_ok = findViewById(R.id.iv_ok);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Registered before amountInput is looked up. This works because the listener reads the
        // field only when the view is tapped, not at construction.
        iv_ok.setOnClickListener(new ClearClickListener());
        resultText = findViewById(R.id.tv_msg);
        priceText = findViewById(R.id.tv_msgf);
        amountInput = findViewById(R.id.usd);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                // A 10 ms fade on the submit view as a tap cue. It runs whether or not the input
                // passes the checks below.
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.rl_submit));
                // Empty text and the text null are both rejected with a field error. The method
                // returns before the panel is touched, so any result already on screen remains.
                if (amountInput.getText().toString() == null || amountInput.getText().toString().isEmpty() || amountInput.getText().toString().equals("null")) {
                    amountInput.setError("Please Enter Value!");
                    amountInput.requestFocus();
                    return;
                }
                // Closing the keyboard needs a focused view's window token, and getCurrentFocus is
                // null when nothing has focus.
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) Calculator5Activity.this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // The panel is shown before parsing, and the catch hides it again if the text is
                // not an int.
                bottomLayout.setVisibility(View.VISIBLE);
                // parseInt accepts only an optional sign and decimal digits within int range. Other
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
                // Multiplying as double keeps large counts from overflowing. For example, 10
                // becomes "600.0" and 200000 becomes "1.2E7", since String.valueOf uses exponent
                // form from ten million upward.
                message.append(String.valueOf(diamonds * 60.0d));
                message.append(" Dollars");
                resultText.setText(message);
                // Builds the bare amount plus " Dollars" for priceText from two SpannableStrings,
                // each carrying a colour span over its full length.
                StringBuilder dollars = new StringBuilder();
                SpannableString priceSpannableString = new SpannableString(String.valueOf(diamonds * 60.0d));
                // The span covers exactly the formatted number, for example 5 characters for
                // "600.0".
                priceSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(diamonds * 60.0d).length(), 0);
                dollars.append(priceSpannableString);
                SpannableString ldollars = new SpannableString(" Dollars");
                ldollars.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);
                dollars.append(ldollars);
                priceText.setText(dollars);
            }
        });

        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));
        // Logs an event named after this activity with no parameters. This happens on every
        // onCreate, including recreation.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundlecal5 = new Bundle();
        analytics.logEvent("Calculator5Activity", bundlecal5);
    }

    /**
     * Hides the result panel, clears the input and closes the keyboard when some view holds focus.
     * It leaves the result texts as they are until the next successful submit replaces them.
     */
    public class ClearClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            bottomLayout.setVisibility(View.GONE);
            amountInput.setText("");
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
