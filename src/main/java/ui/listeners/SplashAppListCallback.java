package ui.listeners;

import android.os.Bundle;

import com.veldavel.guidedialy.Data.AppList;
import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

import java.util.Collections;

import app.config.AdConfig;
import g.b_2;
import g.d_2;
import g.n;

/**
 * Callback for fetching app list data.
 */
public class SplashAppListCallback implements d_2<AppList> {
    public final SplashActivity activity;

    public SplashAppListCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<AppList> call, n<AppList> response) {
        // Only an HTTP 200 response is read; otherwise AdConfig.apps stays as it was.
        if (response.a.l == 200) {
            String responseLog = "....AppList...response :: " + response;

            if (!response.b.getDATA().isEmpty()) {
                for (int i = 0; i < response.b.getDATA().size(); i++) {
                    AppList.DATum app = new AppList.DATum();
                    app.setID(response.b.getDATA().get(i).getID());
                    app.setName(response.b.getDATA().get(i).getName());
                    app.setPackageName(response.b.getDATA().get(i).getPackageName());
                    app.setIcon(response.b.getDATA().get(i).getIcon());
                    app.setIconbig(response.b.getDATA().get(i).getIconbig());

                    // This app's own package is left out, and the analytics event fires only for
                    // entries that were actually added.
                    if (!app.getPackageName().equals(activity.getPackageName())) {
                        AdConfig.apps.add(app);

                        Bundle bundle = new Bundle();
                        // One event is logged per added entry, each with an empty bundle.
                        activity.analytics.a("SplashActivity_MoreApp_LoadAppData", bundle);
                    }
                    try {
                        // Shuffled after every entry rather than once; a failure is printed and
                        // the loop goes on.
                        Collections.shuffle(AdConfig.apps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void b(b_2<AppList> call, Throwable t) {
        // The call is cancelled and the list is left untouched.
        call.cancel();
        String callLog = ".........AppList...................call :: " + call;
        String errorLog = "..........AppList..................t :: " + t;
    }
}
