/*
 * Shows BaseBGModel images as 100x100 RecyclerView thumbnails built from item_sticker rows and
 * reports taps with both the position and the image's file path. Unlike BackgroundAdapter, rows
 * stay recyclable and no selection is tracked. Each bind creates a new click handler that captures
 * that bind's model and position, so a reused holder reports the item it currently shows. The
 * receiver is registered with setclick, and taps are ignored while none is set.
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
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerSubStickerView;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;

public class BackgroundSubAdapter extends RecyclerView.Adapter<BackgroundSubAdapter.MyViewHolder> {
    Context context;
    private List<BaseBGModel> countryList;
    ClickLisetnerSubStickerView clickLisetnerSubStickerView;


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public ImageView imagetemplate;


        public MyViewHolder(View view) {
            super(view);
            imagetemplate = view.findViewById(R.id.imagetemplate);
        }
    }


    public BackgroundSubAdapter() {
    }

    public BackgroundSubAdapter(Context context, List<BaseBGModel> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The model is final so the click handler can read its store path when the tap happens.
        final BaseBGModel movie = countryList.get(position);
        // Picasso cancels any pending load aimed at the same ImageView when a reused holder is
        // bound again, so an older image does not replace the new one.
        Picasso.get().load(new File(movie.getStore_path())).resize(100,100).into(holder.imagetemplate);

        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickLisetnerSubStickerView != null) {
                    // The path is sent along with the position, so the receiver does not have to
                    // look the model up again.
                    clickLisetnerSubStickerView.onClick(position,movie.getStore_path());

                }

            }
        });
    }
    public void setclick(ClickLisetnerSubStickerView clickLisetnerSubStickerView) {
        this.clickLisetnerSubStickerView = clickLisetnerSubStickerView;

    }

    private int drawable(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        // The list must be supplied through the two-argument constructor, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker, parent, false);
        // A square thumbnail: item_sticker fills the width of the sticker grids' cells, not a horizontal strip.
        itemView.getLayoutParams().width = itemView.getLayoutParams().height;

        return new MyViewHolder(itemView);
    }
}
