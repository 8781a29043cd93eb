/*
 * Install-button handler for AppListAdapter that opens the captured app's market page through
 * openMarket, using the adapter's context.
 */
package app.list.adapter;

import android.view.View;

import com.veldavel.guidedialy.Data.AppList;

public class InstallClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppList.DATum app;

    public InstallClickListener(AppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openMarket(adapter.context, app.getPackageName());
    }
}
