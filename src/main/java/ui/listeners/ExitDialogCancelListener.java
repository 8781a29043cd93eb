/*
 * Dialog button handler that cancels the dialog and then finishes the SplashActivity it was built
 * with. The pressed button index is ignored.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

public class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ExitDialogCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        activity.finish();
    }
}
