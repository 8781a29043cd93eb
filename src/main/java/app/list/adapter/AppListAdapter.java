/*
 * RecyclerView adapter that shows a list of apps, each with a name and an icon loaded by Glide. On
 * bind, it attaches listeners to the row and to its install button. Both listeners call openMarket
 * with the app's package name, which starts an ACTION_VIEW intent on a market details URI. The
 * adapter keeps the caller's list and context as given.
 */
package app.list.adapter;

import android.content.Context;
import android.content.Intent;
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

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppList.DATum> apps;
    public Context context;

    public AppListAdapter(Context context, List<AppList.DATum> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly on every call.
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AppViewHolder instances.
        AppViewHolder appHolder = (AppViewHolder) holder;
        AppList.DATum appModel = apps.get(position);

        // Selecting the title lets a marquee TextView scroll long names, if the layout sets that
        // ellipsize mode.
        appHolder.title.setSelected(true);
        appHolder.title.setText(appModel.getName());
        // The launcher background drawable shows until the icon image arrives.
        Glide.with(context).load(appModel.getIcon()).placeholder(R.drawable.ic_launcher_background).into(appHolder.icon);

        // New listeners are created on every bind and capture this row's app, so a recycled row
        // always points at its current entry.
        appHolder.container.setOnClickListener(new ItemClickListener(this, appModel));
        appHolder.installButton.setOnClickListener(new InstallClickListener(this, appModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_item, parent, false);
        return new AppViewHolder(view);
    }

    public void openMarket(Context context, String appPackageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package name is substituted into the URI unchanged.
        intent.setData(Uri.parse(String.format("market://details?id=%s", appPackageName)));
        context.startActivity(intent);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView installButton, title;
        public RelativeLayout container;

        public AppViewHolder(View itemView) {
            super(itemView);
            // These IDs come from rv_list_item, and the fallback adapter's row layout uses the
            // same IDs.
            this.icon = itemView.findViewById(R.id.rv_imageView);
            this.installButton = itemView.findViewById(R.id.btn_ins);
            this.title = itemView.findViewById(R.id.rv_textView);
            this.container = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
