/*
 * Handles the app-list response for MainActivity. Each returned entry is copied into a new
 * AppList.DATum and appended to the shared AdConfig.apps list, unless its package name equals this
 * app's own.
 */
package ui.listeners;

import com.veldavel.guidedialy.Data.AppList;
import com.veldavel.guidedialy.Diamond_Guide.MainActivity;

import java.util.Collections;

import app.config.AdConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainAppListCallback implements Callback<AppList> {
    public final MainActivity activity;

    public MainAppListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppList> call, Response<AppList> response) {
        // Responses with any other status code are ignored, and the body is only read when the
        // code is 200.
        if (response.code() == 200) {
            if (!response.body().getDATA().isEmpty()) {
                for (int i = 0; i < response.body().getDATA().size(); i++) {
                    AppList.DATum app = new AppList.DATum();
                    app.setID(response.body().getDATA().get(i).getID());
                    app.setName(response.body().getDATA().get(i).getName());
                    app.setPackageName(response.body().getDATA().get(i).getPackageName());
                    app.setIcon(response.body().getDATA().get(i).getIcon());
                    app.setIconbig(response.body().getDATA().get(i).getIconbig());

                    if (!app.getPackageName().equals(activity.getPackageName())) {
                        AdConfig.apps.add(app);
                    }
                    try {
                        // The shuffle sits inside the loop, so the whole shared list is reordered
                        // once per entry, including skipped ones. For 3 entries it runs 3 times,
                        // and only the final random order matters.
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
        // On failure the call is cancelled and AdConfig.apps is left unchanged.
        call.cancel();
    }
}
