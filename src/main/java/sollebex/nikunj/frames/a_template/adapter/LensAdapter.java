/*
 * Lists DownloadedLenseResponse entries in a RecyclerView as 100x100 thumbnails, which Picasso
 * loads from each entry's getSrc_path file into item_frame rows. Binding marks each row
 * non-recyclable and attaches a click handler to its image. A tap records the position, requests a
 * rebind of all rows and then gives the position to the ClickLisetnerView from
 * setClickLisetnerView. The data list comes from the two-argument constructor and is kept by
 * reference.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;

public class LensAdapter extends RecyclerView.Adapter<LensAdapter.MyViewHolder> {
    Context context;
    private List<DownloadedLenseResponse> countryList;
    ClickLisetnerView clickLisetnerView;
    /**
     * Holds the position of the last tapped lens, which is 0 before any tap.
     */
    int selected_position;

    public void setSelected_position(int selected_position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public ImageView imagetemplate;


        public MyViewHolder(View view) {
            super(view);
            imagetemplate = view.findViewById(R.id.imagetemplate);
        }
    }


    public LensAdapter() {
    }

    public LensAdapter(Context context, List<DownloadedLenseResponse> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Keeping the holder out of recycling ties it, and the click handler created below, to
        // this one position.
        holder.setIsRecyclable(false);
        final DownloadedLenseResponse movie = countryList.get(position);
        // The thumbnail is read from getSrc_path and not from a store path, and Picasso scales it
        // to 100x100 pixels asynchronously.
        Picasso.get().load(new File(movie.getSrc_path())).resize(100,100).into(holder.imagetemplate);
        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler uses the final position captured when this row was bound.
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
        // The list must have been passed to the two-argument constructor, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // used only for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame, parent, false);

        return new MyViewHolder(itemView);
    }
}
