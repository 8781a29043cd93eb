/*
 * Row click handler for the fallback list that, like the install handler, passes the captured
 * package name to the adapter's openStore.
 */
package app.list.adapter;

import android.view.View;

import com.veldavel.guidedialy.Data.AppList;

public class FallbackItemClickListener implements View.OnClickListener {
    public final FallbackAppListAdapter adapter;
    public final AppList.DATum app;

    public FallbackItemClickListener(FallbackAppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openStore(adapter.context, app.getPackageName());
    }
}
