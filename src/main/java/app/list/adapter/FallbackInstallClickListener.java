/*
 * Install-button handler for the fallback list that sends the captured app's package name to
 * openStore using the adapter's context.
 */
package app.list.adapter;

import android.view.View;

import com.veldavel.guidedialy.Data.AppList;

public class FallbackInstallClickListener implements View.OnClickListener {
    public final FallbackAppListAdapter adapter;
    public final AppList.DATum app;

    public FallbackInstallClickListener(FallbackAppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openStore(adapter.context, app.getPackageName());
    }
}
