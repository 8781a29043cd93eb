/*
 * Exit button handler that dismisses the dialog before finishing. finishAffinity then also closes
 * the activities below MainActivity in its task that share its affinity.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;

public class MainExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainExitDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
