/*
 * Binds a list of BaseBGModel entries to a RecyclerView, showing each entry's image file as a
 * 100x100 thumbnail next to its category name. onCreateViewHolder builds rows from item_bgcat, and
 * onBindViewHolder fills them and attaches a click handler to the thumbnail. A tap records the
 * position, asks for every row to be rebound through notifyDataSetChanged and then passes the
 * position to the ClickLisetnerView given to setClickLisetnerView.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.MyViewHolder> {
    Context context;
    private List<BaseBGModel> countryList;
    ClickLisetnerView clickLisetnerView;
    /**
     * Holds the position of the last tapped thumbnail. As an int field it starts at 0.
     */
    int selected_position;

    public void setSelected_position(int selected_position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView linear_image;
        public ImageView imagetemplate;


        public MyViewHolder(View view) {
            super(view);
            imagetemplate = view.findViewById(R.id.imagetemplate);
            linear_image= view.findViewById(R.id.text_cat);
        }
    }


    public BackgroundAdapter() {
    }

    /**
     * The list is stored by reference, so later changes to it appear once the adapter is notified.
     */
    public BackgroundAdapter(Context context, List<BaseBGModel> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are marked non-recyclable, so a bound holder keeps its image and click handler and
        // is not handed to another position.
        holder.setIsRecyclable(false);
        final BaseBGModel movie = countryList.get(position);
        // Picasso reads the file at getStore_path, scales it to 100x100 pixels and sets it on the
        // ImageView asynchronously.
        Picasso.get().load(new File(movie.getStore_path())).resize(100,100).into(holder.imagetemplate);
        holder.linear_image.setText(movie.getCat_name());

        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound. That value is final and is
                // read later inside the handler.
                selected_position=position;
                notifyDataSetChanged();
                if (clickLisetnerView != null) {
                    clickLisetnerView.onClick( position);

                }

            }
        });
    }
    public void setClickLisetnerView(ClickLisetnerView clickLisetnerView) {
        this.clickLisetnerView = clickLisetnerView;

    }
    private int drawable(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        // The list must come from the two-argument constructor, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters. attachToRoot is false because
        // RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bgcat, parent, false);

        return new MyViewHolder(itemView);
    }
}
