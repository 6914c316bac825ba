/*
 * Lists six fixed no-ads packs in a RecyclerView, pairing each label with the price taken from
 * Points at the same index. Each bound row shows its label and price. Only the row whose label
 * equals activeType shows the active marker. A tap hands that label and price to the listener, and
 * the adapter itself does nothing more with the choice.
 */
package sollebex.nikunj.nikads.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.model.Points;

/** The no-ads packs with their prices in points; the active pack is marked; a tap asks for that pack. */
public class ReedeemAdapter extends RecyclerView.Adapter<ReedeemAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(String type, long coins);
    }

    private final Context context;
    /**
     * Index-aligned with coins: types[i] is priced by coins[i], so both arrays must keep six
     * entries in the same order.
     */
    private final String[] types = {"1 Day", "2 Day", "3 Day", "7 Day", "15 Day", "30 Day"};
    private final long[] coins;
    private final OnItemClickListener listener;
    private final String activeType;

    public ReedeemAdapter(Context context, Points points, OnItemClickListener listener, String activeType) {
        this.context = context;
        coins = new long[]{points.getReedeem_1day(), points.getReedeem_2day(), points.getReedeem_3day(),
                points.getReedeem_7day(), points.getReedeem_15day(), points.getReedeem_30day()};
        this.listener = listener;
        this.activeType = activeType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.nik_row_reedeem, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.type.setText(types[position]);
        holder.coins.setText(String.valueOf(coins[position]));
        // Matched by label text, so activeType must be spelled as in types; a null or unknown
        // value marks no row.
        holder.active.setVisibility(types[position].equals(activeType) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; the arrays never change, so it still
                // indexes the same pack.
                listener.onItemClick(types[position], coins[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView type, coins, active;

        Holder(View view) {
            super(view);
            type = view.findViewById(R.id.tv_pack_type);
            coins = view.findViewById(R.id.tv_pack_coins);
            active = view.findViewById(R.id.tv_pack_active);
        }
    }
}
