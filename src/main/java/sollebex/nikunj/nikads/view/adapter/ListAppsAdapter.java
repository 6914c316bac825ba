/*
 * Binds promoted apps to card rows with name, description and icon; tapping the card or its
 * install button records an offer through ExtraCoins, opens the store page, and then tells the
 * listener the row's current position.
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
import sollebex.nikunj.nikads.view.model.ExtraCoins;
import sollebex.nikunj.nikads.view.util.Util;

/** Install & earn: promoted apps; a tap saves the install offer (type 0, app_install) and opens the app's store page. */
public class ListAppsAdapter extends RecyclerView.Adapter<ListAppsAdapter.Holder> {
    /**
     * Receives the adapter position at click time, which may be RecyclerView.NO_POSITION (-1) if
     * the row is being removed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<AdsResponce> list;
    private final OnItemClickListener listener;

    public ListAppsAdapter(Context context, List<AdsResponce> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        // The listener is called on every offer tap and must not be null.
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.nik_native_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AdsResponce app = list.get(position);
        holder.name.setText(app.getName());
        holder.description.setText(app.getDescription());
        Picasso.get().load(app.getIcon()).placeholder(R.drawable.nik_app_icon).into(holder.icon);
        // One handler serves both the card and the button, so either tap runs the same three steps
        // in the same order.
        View.OnClickListener offer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is saved before the store opens, so it exists even if the user never
                // installs.
                new ExtraCoins(app.getName(), app.getPackagename(), 10, 0).save();
                Util.openStore(context, app.getPackagename());
                // The position is read when clicked, not captured at bind, so moves since binding
                // are reflected.
                listener.onItemClick(holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(offer);
        holder.install.setOnClickListener(offer);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name, description;
        final View install;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
            description = view.findViewById(R.id.tv_app_description);
            install = view.findViewById(R.id.btn_install);
        }
    }
}
