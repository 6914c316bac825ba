/*
 * Shows BaseStickerModel images in a RecyclerView and highlights the selected one. Each bind
 * decodes the sticker file with BitmapFactory on the calling thread. It then gives the row
 * container the light tool background when its position equals selected_position and the normal
 * tool background otherwise. Tapping the container stores the new position and calls
 * notifyDataSetChanged, so every row is rebound and only the tapped row ends up highlighted. The
 * position then goes to the ClickLisetnerView, if one is set.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
    Context context;
    private List<BaseStickerModel> countryList;
    ClickLisetnerView clickLisetnerView;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int selected_position;

    public void setSelected_position(int selected_position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear_image;
        public ImageView imagetemplate;
        public MyViewHolder(View view) {
            super(view);
             imagetemplate = view.findViewById(R.id.imagetemplate);
             linear_image = view.findViewById(R.id.linear_image);
        }
    }


    public StickerAdapter() {
    }

    public StickerAdapter(Context context, List<BaseStickerModel> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are not recycled, so each holder keeps the background and click handler set for its
        // own position.
        holder.setIsRecyclable(false);
        final BaseStickerModel movie = countryList.get(position);
        // decodeFile returns null when the file cannot be decoded, and the ImageView is then left
        // with no image.
        Bitmap myBitmap = BitmapFactory.decodeFile(movie.getStore_path());
        holder.imagetemplate.setImageBitmap( myBitmap);
        // For example, after row 2 is tapped, selected_position is 2, so on the following rebind
        // row 2 gets collage_sub_light_tools_bg and every other row gets collage_sub_tools_bg.
        if(position==selected_position){
            holder.linear_image  .setBackgroundColor(context.getResources().getColor(R.color.collage_sub_light_tools_bg));

        }else {
            holder.linear_image  .setBackgroundColor(context.getResources().getColor(R.color.collage_sub_tools_bg));

        }
      // The whole container receives taps, not just the image inside it.
      holder.linear_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_position=position;
                // Rebinding every row is what removes the highlight from the previously selected
                // row.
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
        // The list must be supplied by the two-argument constructor, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stickerthumb, parent, false);

        return new MyViewHolder(itemView);
    }
}
