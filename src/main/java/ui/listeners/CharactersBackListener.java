/*
 * Click listener that passes a tap to the CharactersActivity's onBackPressed, so the view behaves
 * like the system back key.
 */
package ui.listeners;

import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.CharactersActivity;

public class CharactersBackListener implements View.OnClickListener {
    public final CharactersActivity activity;

    public CharactersBackListener(CharactersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
