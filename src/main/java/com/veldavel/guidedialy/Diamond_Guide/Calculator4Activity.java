/*
 * Turns a whole number of diamonds typed by the user into a dollar cost at 35 dollars per diamond
 * and shows it in the bottom panel. onCreate looks up the views and wires the back button, the
 * clear button and the submit button, then loads a native banner ad and logs one analytics event.
 * The submit handler checks and parses the input, closes the keyboard and writes the cost into two
 * text views. ClearClickListener undoes this by hiding the panel and emptying the field. Both
 * handlers read the view fields, so onCreate must assign those fields before any tap can arrive.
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

public class Calculator4Activity extends AppCompatActivity {
    /**
     * The view fields are assigned in onCreate and read later by the submit handler and by the
     * inner ClearClickListener. They stay null until setContentView and the lookups have run.
     */
    public TextInputEditText amountInput;
    public LinearLayout bottomLayout;
    public TextView priceText, resultText, submitButton;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_calculator4);
        submitButton =  findViewById(R.id.rl_submit);
        bottomLayout = findViewById(R.id.ll_btm);
        TextView iv_ok = findViewById(R.id.iv_ok);
        // The clear listener reads amountInput and bottomLayout only when it is tapped, so it can
        // be registered before those fields are assigned a few lines below.
        iv_ok.setOnClickListener(new ClearClickListener());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        resultText = findViewById(R.id.tv_msg);
        priceText = findViewById(R.id.tv_msgf);
        amountInput = findViewById(R.id.usd);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                // A 10 ms fade-in on the submit view gives tap feedback. It plays before
                // validation, so it also plays when the input is rejected.
                YoYo.with(Techniques.FadeIn).duration(10L).repeat(0).playOn(findViewById(R.id.rl_submit));
                // Blank text and the literal word null both count as no input. The field shows an
                // error and nothing else changes, so a panel already showing an earlier result
                // stays as it was.
                if (amountInput.getText().toString() == null || amountInput.getText().toString().isEmpty() || amountInput.getText().toString().equals("null")) {
                    amountInput.setError("Please Enter Value!");
                    amountInput.requestFocus();
                    return;
                }
                // getCurrentFocus returns null when no view in the window has focus. The check
                // avoids asking for that view's window token, which the input method manager needs
                // to close the keyboard.
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) Calculator4Activity.this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // The panel is made visible before parsing. The catch below hides it again when
                // the text is not a valid int.
                bottomLayout.setVisibility(View.VISIBLE);
                // parseInt takes only an optional sign and decimal digits within int range. Other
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
                // The count is held as a double, so the product cannot overflow int. For example,
                // 10 gives "350.0", and 1000000 gives "3.5E7" because String.valueOf switches to
                // exponent form at ten million and above.
                message.append(String.valueOf(diamonds * 35.0d));
                message.append(" Dollars");
                resultText.setText(message);
                // priceText gets the bare amount followed by " Dollars", without the leading
                // sentence. Each piece is first wrapped in a SpannableString with a colour span
                // covering its whole length.
                StringBuilder dollars = new StringBuilder();
                SpannableString priceSpannableString = new SpannableString(String.valueOf(diamonds * 35.0d));
                // The span ends at the length of the same formatted number, for example 5 for
                // "350.0".
                priceSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(diamonds * 35.0d).length(), 0);
                dollars.append(priceSpannableString);
                SpannableString ldollars = new SpannableString(" Dollars");
                ldollars.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);
                dollars.append(ldollars);
                priceText.setText(dollars);
            }
        });

        NativeBannerAdActivity.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner), (LinearLayout) findViewById(R.id.my_app_native_banner), (CardView) findViewById(R.id.native_banner_lyt_hide_show));

        // The event is named after the activity and carries an empty parameter bundle. onCreate
        // runs again whenever the activity is recreated, so each recreation logs another event.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundlecal4 = new Bundle();
        analytics.logEvent("Calculator4Activity", bundlecal4);
    }

    /**
     * Hides the result panel, empties the input so the next submit starts from blank, and closes
     * the keyboard if a view has focus. The result texts are not cleared; the next successful
     * submit overwrites them.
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
