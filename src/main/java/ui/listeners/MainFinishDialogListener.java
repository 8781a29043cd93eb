/*
 * Button handler that dismisses the dialog first, then finishes MainActivity and, through
 * finishAffinity, the same-affinity activities beneath it in the task.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;

public class MainFinishDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainFinishDialogListener(MainActivity activity, Dialog dialog) {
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
