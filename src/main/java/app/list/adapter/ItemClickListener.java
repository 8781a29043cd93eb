/*
 * Row click handler for AppListAdapter that does the same as the install handler and passes the
 * captured package name to openMarket.
 */
package app.list.adapter;

import android.view.View;

import com.veldavel.guidedialy.Data.AppList;

public class ItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppList.DATum app;

    public ItemClickListener(AppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openMarket(adapter.context, app.getPackageName());
    }
}
