/*
 * Launch screen that plays a logo animation, starts the app-list request and a remote config fetch
 * when online, and after a delay opens MainActivity and finishes itself. Navigation is a Runnable
 * posted on a Handler; onPause removes it and sets a static flag, and onResume reposts it with a
 * shorter delay. The storage permission handlers call scheduleNavigation again once access is
 * granted, and otherwise show dialogs whose buttons go to listener classes. The back key is
 * ignored the whole time.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.config.AdConfig;
import androidx.appcompat.app.AppCompatActivity;

import app.guide.shared.listeners.OpenSettingsListener;
import ui.listeners.ExitDialogCancelListener;
import ui.listeners.ShowAdDialogListener;
import ui.listeners.RemoteConfigFetchListener;
import ui.listeners.SplashAppListCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.veldavel.guidedialy.Data.APIClient;
import com.veldavel.guidedialy.Data.APIInterface;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    /**
     * Both fields are replaced on every scheduleNavigation call, so onPause and onResume act only
     * on the most recent Runnable.
     */
    public Runnable navigateRunnable;
    public Handler handler;
    public FirebaseRemoteConfig remoteConfig;
    public APIInterface apiService;
    public boolean paused = false;
    public boolean isReady;
    /**
     * Static, so its value outlives this instance and is shared with any other SplashActivity
     * instance.
     */
    public static boolean navigationCancelled;
    public FirebaseAnalytics analytics;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_splash );
        // Hides the status bar while the splash is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The two-second logo animation ends well before the 6000 ms navigation delay.
        YoYo.with(Techniques.RollIn).duration(2000L).repeat(0).playOn(findViewById(R.id.splashlogo));

        apiService = APIClient.getClient().create(APIInterface.class);
        // The shared list starts empty before the request is sent.
        AdConfig.apps = new ArrayList<>();


        if (AdConfig.isNetworkAvailable(SplashActivity.this)) {
            apiService.doGetAppList("Example Studio").enqueue(new SplashAppListCallback(this));
        }

        if (AdConfig.isNetworkAvailable(SplashActivity.this)) {

            remoteConfig = FirebaseRemoteConfig.getInstance();

            // Remote config settings with no minimum fetch interval
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A minimum interval of zero lets every fetch go to the server instead of returning
            // cached values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            remoteConfig.setConfigSettingsAsync(settings);

            // Registering the listener with this activity removes it when the activity stops, so
            // it is not called after that.
            remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigFetchListener(this));
        }
        getWindow().setStatusBarColor(getColor(R.color.black));
        // Navigation is scheduled whether or not the network checks passed, so the app still moves
        // on when offline.
        scheduleNavigation();

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        analytics.logEvent("SplashActivity_onCreate", bundle);

    }


    /**
     * Returns true only when both read and write storage are granted; one missing permission gives
     * false.
     */
    public final boolean hasStoragePermissions() {

        final int readPermission = checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE);
        final int writePermission = checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED
                && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermissions() {

        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Request code 1 is the one onRequestPermissionsResult matches; WRITE is listed first, so
        // grantResults[0] is its result.
        requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The repost uses 2000 ms, not the original 6000 ms, so a paused splash resumes with a
        // fixed two-second wait whatever time was left; the flag is cleared only when there is a
        // Runnable to repost.
        if (navigationCancelled) {
            if (handler != null && navigateRunnable != null) {
                handler.postDelayed(navigateRunnable, 2000);
                navigationCancelled = false;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (handler != null && navigateRunnable != null) {
            // The flag is set only when a Runnable was scheduled, so removeCallbacks and a later
            // repost always act on the same Runnable.
            navigationCancelled = true;
            handler.removeCallbacks(navigateRunnable);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // On return with request code 101, navigation is scheduled if both permissions are now
            // held; otherwise they are requested again, which leads to onRequestPermissionsResult.
            case 101:
                if (hasStoragePermissions()) {
                    scheduleNavigation();
                } else {
                    requestStoragePermissions();
                }
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                // Only the first result, the write permission, decides success; an empty array,
                // which Android delivers when the request is interrupted, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_SHORT).show();

                    scheduleNavigation();
                } else {

                    boolean showWriteRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean showReadRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    // After a denial, both rationale checks returning false means the system will
                    // not show the prompt again, so this dialog points the user to the app
                    // settings instead.
                    if (!showWriteRationale && !showReadRationale) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Required Permissions");
                        builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
                        builder.setPositiveButton("Take Me To SETTINGS", new OpenSettingsListener(this));
                        builder.setNegativeButton("Cancle", new ExitDialogCancelListener(this));

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // getButton returns the buttons only after show(), so the colours are set
                        // after it; setCancelable(false) then keeps the back key from closing the
                        // dialog.
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        dialog.setCancelable(false);
                    } else {

                        // The prompt can still be shown again, so this dialog offers only OK,
                        // handled by ShowAdDialogListener.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Required Permission");
                        builder.setMessage("Give permission to access storage audio file");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new ShowAdDialogListener(this));


                        AlertDialog dialog = builder.create();
                        dialog.setTitle("Required Permission");
                        dialog.show();
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                getResources().getColor(R.color.black));
                    }
                }
            }
            break;

        }
    }




    public void scheduleNavigation() {

        // A Handler built with no arguments binds to the calling thread's looper, here the main
        // thread, so the Runnable runs on the UI thread.
        handler = new Handler();

        navigateRunnable = new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this,
                        MainActivity.class).
                        putExtra("my_boolean_key", false));
                // finish removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        };

        // Opens MainActivity six seconds after this call, unless onPause removes the Runnable
        // first.
        handler.postDelayed(navigateRunnable, 6000);
    }


    /**
     * Empty body with no super call, so back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

}
