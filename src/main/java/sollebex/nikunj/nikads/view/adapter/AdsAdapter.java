/*
 * Binds a list of promoted apps to inflated rows, loading each icon with Picasso behind a
 * placeholder and opening the app's store page by package name on tap.
 */
package sollebex.nikunj.nikads.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.Util;

/** Promoted apps (icon and name); a tap opens the app's store page. */
public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.Holder> {
    private final Context context;
    private final List<AdsResponce> list;

    public AdsAdapter(Context context, List<AdsResponce> list) {
        this.context = context;
        // Keeps the caller's list rather than a copy; after changing it, the caller must notify
        // the adapter.
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.nik_item_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AdsResponce app = list.get(position);
        holder.name.setText(app.getName());
        // The placeholder shows while the load runs, and Picasso replaces a pending load when the
        // row's view is rebound.
        Picasso.get().load(app.getIcon()).placeholder(R.drawable.nik_app_icon).into(holder.icon);
        // A new listener is set on each bind, capturing the app at that position, so recycled rows
        // never open a stale package.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.openStore(context, app.getPackagename());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
