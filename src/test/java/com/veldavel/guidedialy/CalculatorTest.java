/*
 * Drives the three calculator screens reached from the diamond-counter menu. Empty or unusable
 * input sets an error on the usd field and keeps the result hidden. A count of 1000 shows a price,
 * and the OK icon hides the result again and empties the field. Each case builds a fresh menu and
 * follows the intent its button starts, so no calculator's state carries into the next case.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.veldavel.guidedialy.Diamond_Guide.Calculator4Activity;
import com.veldavel.guidedialy.Diamond_Guide.Calculator5Activity;
import com.veldavel.guidedialy.Diamond_Guide.CalculatorActivity;
import com.veldavel.guidedialy.Diamond_Guide.DiamondaCounterActvity;

import org.junit.Test;

public class CalculatorTest extends AppTest {
    /**
     * BUTTONS[i] opens SCREENS[i]; the two arrays pair by index.
     */
    static final int[] BUTTONS = {R.id.calc_btn4, R.id.calc_btn5, R.id.calc_btn6};
    static final Class<?>[] SCREENS = {CalculatorActivity.class, Calculator4Activity.class, Calculator5Activity.class};

    @SuppressWarnings("unchecked")
    static Activity calculator(int i) {
        DiamondaCounterActvity menu = open(DiamondaCounterActvity.class);
        menu.findViewById(BUTTONS[i]).performClick();
        // The cast is unchecked because SCREENS holds Class<?>; every entry is an Activity class.
        return follow(menu, (Class<? extends Activity>) SCREENS[i]);
    }

    @Test
    public void eachCalculatorPricesDiamondsAndClears() {
        String[] prices = {"12.5", "35000.0", "60000.0"}; // 1000 x 0.0125, x 35.0, x 60.0
        for (int i = 0; i < 3; i++) {
            Activity calc = calculator(i);
            EditText usd = calc.findViewById(R.id.usd);
            View result = calc.findViewById(R.id.ll_btm);
            calc.findViewById(R.id.rl_submit).performClick();
            assertEquals("Please Enter Value!", String.valueOf(usd.getError()));
            assertEquals(View.GONE, result.getVisibility());

            usd.setText("1000");
            calc.findViewById(R.id.rl_submit).performClick();
            assertEquals(View.VISIBLE, result.getVisibility());
            // Java prints the double product with a decimal point, e.g. 1000 x 35.0 shows as
            // 35000.0.
            assertEquals("Buying This Much Diamonds will cost: " + prices[i] + " Dollars", text(calc, R.id.tv_msg));
            assertEquals(prices[i] + " Dollars", text(calc, R.id.tv_msgf));

            calc.findViewById(R.id.iv_ok).performClick();
            assertEquals(View.GONE, result.getVisibility());
            assertEquals("", usd.getText().toString());
        }
    }

    @Test
    public void theWordNullOrACountBeyondAnIntShowsAFieldError() {
        // 3000000000 is larger than Integer.MAX_VALUE (2147483647), so it cannot be parsed as an
        // int; the literal word null counts as empty input.
        String[][] inputs = {{"null", "Please Enter Value!"}, {"3000000000", "Please Enter Valid Value!"}};
        for (int i = 0; i < 3; i++) {
            for (String[] input : inputs) {
                Activity calc = calculator(i);
                EditText usd = calc.findViewById(R.id.usd);
                usd.setText(input[0]);
                calc.findViewById(R.id.rl_submit).performClick();
                assertEquals(input[1], String.valueOf(usd.getError()));
                assertEquals(View.GONE, calc.findViewById(R.id.ll_btm).getVisibility());
                // Refused input leaves the message text empty.
                assertEquals("", text(calc, R.id.tv_msg));
            }
        }
    }
}
