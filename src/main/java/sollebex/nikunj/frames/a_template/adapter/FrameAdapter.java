/*
 * Binds a list of BaseFrameModel entries to a RecyclerView as category rows from item_framecat,
 * each with a 100x100 thumbnail loaded from its store path and its category name. onBindViewHolder
 * fills a row and attaches a click handler to the thumbnail. A tap saves the position, requests a
 * rebind of all rows with notifyDataSetChanged and then hands the position to the
 * ClickLisetnerView set through setClickLisetnerView, if one is set.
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
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.MyViewHolder> {
    Context context;
    private List<BaseFrameModel> countryList;
    ClickLisetnerView clickLisetnerView;
    /**
     * Holds the position of the last tapped thumbnail, which starts at 0 as an int field default.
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


    public FrameAdapter() {
    }

    /**
     * The list is kept by reference, so entries added to it later appear once the adapter is
     * notified.
     */
    public FrameAdapter(Context context, List<BaseFrameModel> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A non-recyclable holder stays tied to this position, together with the click handler
        // created below.
        holder.setIsRecyclable(false);
        final BaseFrameModel movie = countryList.get(position);
        // The image file is decoded and scaled to 100x100 pixels by Picasso off the main thread
        // before it is placed in the ImageView.
        Picasso.get().load(new File(movie.getStore_path())).resize(100,100).into(holder.imagetemplate);
        holder.linear_image.setText(movie.getCat_name());

        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the final position parameter captured at bind time.
                selected_position=position;
                notifyDataSetChanged();
                if (clickLisetnerView != null) {
                    clickLisetnerView.onClick(position);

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
        // The two-argument constructor must have supplied the list, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters only. RecyclerView attaches the returned view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_framecat, parent, false);

        return new MyViewHolder(itemView);
    }
}
