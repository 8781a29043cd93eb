/*
 * RecyclerView adapter for the same app list, with a different row layout and a store link that
 * adapts to the device. The row and install-button listeners both call openStore, which asks
 * buildStoreUrl for a URI. That URI uses the market scheme if some installed activity can handle
 * it, and the web store listing otherwise. Any exception raised while building the URI or starting
 * the activity is printed and dropped, so a click does not crash the list.
 */
package app.list.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldavel.guidedialy.Data.AppList;
import com.veldavel.guidedialy.R;

import java.util.List;

public class FallbackAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppList.DATum> apps;
    public Context context;

    public FallbackAppListAdapter(Context context, List<AppList.DATum> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since it is read directly on every call.
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FallbackAppViewHolder.
        FallbackAppViewHolder appHolder = (FallbackAppViewHolder) holder;
        AppList.DATum appModel = apps.get(position);

        appHolder.title.setSelected(true);
        appHolder.title.setText(appModel.getName());
        Glide.with(context).load(appModel.getIcon()).placeholder(R.drawable.ic_launcher_background).into(appHolder.icon);

        // Both listeners receive the same app and end in openStore, so tapping the row and tapping
        // the button do the same thing.
        appHolder.container.setOnClickListener(new FallbackItemClickListener(this, appModel));
        appHolder.installButton.setOnClickListener(new FallbackInstallClickListener(this, appModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rv_list_item1 must contain the view IDs that the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_item1, parent, false);
        return new FallbackAppViewHolder(view);
    }

    public class FallbackAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView installButton, title;
        public RelativeLayout container;

        public FallbackAppViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.rv_imageView);
            this.installButton = itemView.findViewById(R.id.btn_ins);
            this.title = itemView.findViewById(R.id.rv_textView);
            this.container = itemView.findViewById(R.id.relativeLayout);
        }
    }

    public void openStore(Context context, String appPackageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URI is chosen on each click, so a store app installed later is picked up without
            // rebuilding the adapter.
            intent.setData(Uri.parse(buildStoreUrl(appPackageName)));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Prefers the store app link; falls back to the web listing when no app handles it.
    public final String buildStoreUrl(String appPackageName) {
        // Uses the application context's package manager, so the check does not depend on what
        // kind of context the adapter holds.
        Context appContext = context.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        // resolveActivity returns the component that would handle the intent, or null if none can.
        ComponentName info = intent.resolveActivity(pm);
        if (info != null) {
            return "market://details?id=" + appPackageName;
        }

        // Reached when nothing handles the market scheme. The package name is appended without
        // encoding.
        return "https://play.google.com/store/apps/details?id=" + appPackageName;
    }

}
