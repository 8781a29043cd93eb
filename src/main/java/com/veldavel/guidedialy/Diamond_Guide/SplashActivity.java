package com.veldavel.guidedialy.Diamond_Guide;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.config.AdConfig;
import b.b.c.j;

import app.guide.shared.listeners.OpenSettingsListener;
import ui.listeners.ExitDialogCancelListener;
import ui.listeners.ShowAdDialogListener;
import ui.listeners.RemoteConfigFetchListener;
import ui.listeners.SplashAppListCallback;

import c.e.d.g_2;
import c.e.d.v.i;
import c.e.d.v.n;
import c.e.d.v.o;

import com.daimajia.androidanimations.library.Techniques;
import com.veldavel.guidedialy.Data.APIClient;
import com.veldavel.guidedialy.Data.APIInterface;
import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Splash screen that starts the app-list fetch and remote config, then opens MainActivity after a
 * delay. Back is ignored while it shows.
 */
public class SplashActivity extends j {

    public Runnable navigateRunnable;
    public Handler handler;
    public i remoteConfig;
    public APIInterface apiService;
    public boolean paused = false;
    public boolean isReady;
    /**
     * Static, so it outlives this instance. onPause sets it and the next onResume clears it after
     * reposting.
     */
    public static boolean navigationCancelled;
    public FirebaseAnalytics analytics;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_splash );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        c.b.b.a.a_2.r(Techniques.RollIn, (long) 2000, 0).playOn(findViewById(R.id.splashlogo));

        apiService = APIClient.getClient().b(APIInterface.class);
        // The callback fills this same shared list, which MainActivity and MoreAppsActivity read.
        AdConfig.apps = new ArrayList<>();


        if (AdConfig.isNetworkAvailable(SplashActivity.this)) {
            apiService.doGetAppList("Example Studio").F(new SplashAppListCallback(this));
            String s = "....AppList...response :: " + AdConfig.apps;
        }

        if (AdConfig.isNetworkAvailable(SplashActivity.this)) {

            g_2 firebaseApp = g_2.b();
            firebaseApp.a();
            i config = firebaseApp.d.a(o.class).c();
            remoteConfig = config;

            // Remote config settings with no minimum fetch interval
            n.b_2 settingsBuilder = new n.b_2();
            settingsBuilder.a = 0L;
            n settings = new n(settingsBuilder, null);
            c.e.b.c.b.k.c_2.b(config.b, new c.e.d.v.a_2(config, settings));

            // The fetch result goes to RemoteConfigFetchListener, bound to this activity.
            remoteConfig.a().b(this, new RemoteConfigFetchListener(this));
        }
        getWindow().setStatusBarColor(b.i.c.a_2.b(SplashActivity.this, R.color.black));
        // Navigation is scheduled no matter what, without waiting for the app list or remote
        // config.
        scheduleNavigation();

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        analytics.a("SplashActivity_onCreate", bundle);

    }


    /**
     * True only when both read and write storage permissions are granted.
     */
    public final boolean hasStoragePermissions() {

        final int readPermission = b.i.c.a_2.a(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        final int writePermission = b.i.c.a_2.a(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED
                && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request is made whatever the rationale checks return. Request code 1 is matched in
     * onRequestPermissionsResult.
     */
    public final void requestStoragePermissions() {

        if (b.i.b.a_2.d(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            b.i.b.a_2.d(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        b.i.b.a_2.c(SplashActivity.this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed splash reposts navigation with 2000 ms rather than the first 6000 ms.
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
            // Removing the callback keeps MainActivity from opening while the splash is in the
            // background.
            navigationCancelled = true;
            handler.removeCallbacks(navigateRunnable);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Code 101 rechecks both permissions, then either schedules navigation or asks again.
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

                // Only the first result decides success. By request order that is
                // WRITE_EXTERNAL_STORAGE.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_SHORT).show();

                    scheduleNavigation();
                } else {

                    boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean res = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    // After a denial, false for both means the system will no longer prompt, so
                    // this branch points the user to app settings.
                    if (!showRationale && !res) {

                        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(this);
                        builder.a.d = "Required Permissions";
                        builder.a.f = "This app require permission to use awesome feature. Grant them in app settings.";
                        builder.a.g = "Take Me To SETTINGS";
                        builder.a.h = new OpenSettingsListener(this);
                        builder.a.i = "Cancle";
                        builder.a.j = new ExitDialogCancelListener(this);

                        b.b.c.g_2 dialog = builder.a();
                        dialog.show();
                        dialog.c(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        dialog.c(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        // Non-cancelable, so only its buttons close it.
                        dialog.setCancelable(false);
                    } else {

                        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(this);
                        builder.a.d = "Required Permission";
                        builder.a.f = "Give permission to access storage audio file";
                        builder.a.k = false;
                        builder.a.g = "OK";
                        builder.a.h = new ShowAdDialogListener(this);


                        b.b.c.g_2 dialog = builder.a();
                        dialog.setTitle("Required Permission");
                        dialog.show();
                        dialog.c(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                                getResources().getColor(R.color.black));
                        dialog.c(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                getResources().getColor(R.color.black));
                    }
                }
            }
            break;

        }
    }




    /**
     * Replaces handler and navigateRunnable on every call. onPause and onResume only act on the
     * latest pair.
     */
    public void scheduleNavigation() {

        handler = new Handler();

        navigateRunnable = new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this,
                        MainActivity.class).
                        putExtra("my_boolean_key", false));
                finish();
            }
        };

        handler.postDelayed(navigateRunnable, 6000);
    }


    /**
     * Left empty so back cannot leave the splash before navigation runs.
     */
    @Override
    public void onBackPressed() {

    }

}
