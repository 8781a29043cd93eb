package app.guide.shared.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

/**
 * Opens this app's details page in the system settings; SplashActivity.onActivityResult handles
 * request code 101 when the user comes back.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public OpenSettingsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }
}
