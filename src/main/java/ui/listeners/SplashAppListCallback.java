/*
 * Fills the shared AdConfig.apps list from the splash-time app-list response. It skips the entry
 * whose package name equals this app's own and logs an analytics event for each entry added.
 */
package ui.listeners;

import android.os.Bundle;

import com.veldavel.guidedialy.Data.AppList;
import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

import java.util.Collections;

import app.config.AdConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for fetching app list data.
 */
public class SplashAppListCallback implements Callback<AppList> {
    public final SplashActivity activity;

    public SplashAppListCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppList> call, Response<AppList> response) {
        // Only a 200 response with a non-empty DATA list is processed. Any other code, or an empty
        // list, leaves AdConfig.apps untouched.
        if (response.code() == 200) {
            if (!response.body().getDATA().isEmpty()) {
                for (int i = 0; i < response.body().getDATA().size(); i++) {
                    // Each entry is copied field by field into a new DATum, so AdConfig.apps holds
                    // objects separate from the response body.
                    AppList.DATum app = new AppList.DATum();
                    app.setID(response.body().getDATA().get(i).getID());
                    app.setName(response.body().getDATA().get(i).getName());
                    app.setPackageName(response.body().getDATA().get(i).getPackageName());
                    app.setIcon(response.body().getDATA().get(i).getIcon());
                    app.setIconbig(response.body().getDATA().get(i).getIconbig());

                    if (!app.getPackageName().equals(activity.getPackageName())) {
                        AdConfig.apps.add(app);

                        Bundle bundle = new Bundle();
                        activity.analytics.logEvent("SplashActivity_MoreApp_LoadAppData", bundle);
                    }
                    try {
                        // The shuffle runs on every pass of the loop, after the filter, so the
                        // list is reshuffled even when the current entry was skipped.
                        Collections.shuffle(AdConfig.apps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AppList> call, Throwable t) {
        // Failure only cancels the call. No analytics event is logged and the list stays as it
        // was.
        call.cancel();
    }
}
