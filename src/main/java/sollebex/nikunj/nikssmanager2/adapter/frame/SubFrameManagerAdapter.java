/*
 * Shows one category's frames as a horizontal strip of images loaded by Picasso, either from
 * remote thumbnail URLs or from stored frame files, depending on the constructor used.
 * FrameManagerAdapter builds one per row, using remote thumbnails for categories not yet stored
 * and local files for stored ones.
 */
package sollebex.nikunj.nikssmanager2.adapter.frame;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel;

public class SubFrameManagerAdapter extends RecyclerView.Adapter<SubFrameManagerAdapter.Holder> {
    Context context;
    /**
     * Set by the constructor and read by binding and counting to pick the backing list; the list
     * the other constructor would fill stays null.
     */
    boolean useThumbModels = true;
    List<ThumbFrameModel> thumbStickerModels;
    List<BaseFrameModel> models;

    public SubFrameManagerAdapter(Context context, List<ThumbFrameModel> frameModels) {
        this.context = context;
        this.thumbStickerModels = frameModels;
        this.useThumbModels = true;
    }

    /**
     * The argument order, list first, tells this local-file overload apart from the thumbnail one.
     */
    public SubFrameManagerAdapter(List<BaseFrameModel> models, Context context) {
        this.context = context;
        this.models = models;
        this.useThumbModels = false;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_icon, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        if (useThumbModels) {
            // Remote thumbnails load from their URL, with an animated placeholder shown until they
            // arrive.
            Picasso.get()
                    .load(thumbStickerModels.get(i).getUrl())
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.imageView);
        } else {
            Log.e("onBindViewHolder", "onBindViewHolder: " + models.get(i).getStore_path());
            // Local frames load from their stored path and are scaled to 100 by 100 pixels for the
            // strip.
            Picasso.get()
                    .load(new File(models.get(i).getStore_path()))
                    .resize(100, 100)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.imageView);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts whichever list the mode selects.
        if (useThumbModels) {
            return thumbStickerModels.size();
        } else {
            return models.size();
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_sticker_item_image);
        }
    }
}
