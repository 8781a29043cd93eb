/*
 * Dialog button handler that dismisses the dialog, then asks SplashActivity for storage
 * permissions. If hasStoragePermissions already returns true, it stops after dismissing.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

public class ShowAdDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ShowAdDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (activity.hasStoragePermissions()) {
            return;
        }
        activity.requestStoragePermissions();
    }
}
