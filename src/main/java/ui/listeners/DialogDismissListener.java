/*
 * Click listener that dismisses the given Dialog. The MainActivity passed to the constructor is
 * neither stored nor used.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
