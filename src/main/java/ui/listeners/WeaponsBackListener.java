/*
 * Click listener that passes a tap to the WeaponsActivity's onBackPressed, so the view behaves
 * like the system back key.
 */
package ui.listeners;

import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.WeaponsActivity;

public class WeaponsBackListener implements View.OnClickListener {
    public final WeaponsActivity activity;

    public WeaponsBackListener(WeaponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
