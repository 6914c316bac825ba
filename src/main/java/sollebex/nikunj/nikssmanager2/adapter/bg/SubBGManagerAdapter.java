/*
 * Fills the horizontal image strip inside each category row, either from remote thumbnail URLs or
 * from files already stored on the device. The constructor chooses the mode, and the other list
 * stays null. Picasso shows a progress placeholder while each image loads.
 */
package sollebex.nikunj.nikssmanager2.adapter.bg;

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
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;
import sollebex.nikunj.nikssmanager2.model.ThumbBGModel;

public class SubBGManagerAdapter extends RecyclerView.Adapter<SubBGManagerAdapter.Holder> {

    Context context;
    List<ThumbBGModel> thumbStickerModels;
    boolean useThumbModels = true;
    List<BaseBGModel> models;

    /**
     * Remote mode: each thumbnail is loaded from its URL.
     */
    public SubBGManagerAdapter(Context context, List<ThumbBGModel> thumbStickerModels) {
        this.context = context;
        this.thumbStickerModels = thumbStickerModels;
        useThumbModels = true;
    }

    /**
     * Stored mode: each image is loaded from its saved file path.
     */
    public SubBGManagerAdapter(List<BaseBGModel> models, Context context) {
        this.context = context;
        this.models = models;
        useThumbModels = false;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_icon, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        if (useThumbModels) {
            // Remote thumbnails are loaded at full size.
            Picasso.get().load(thumbStickerModels.get(position).getUrl()).placeholder(R.drawable.progress_animation).into(holder.imageView);
        } else {
            Log.e("onBindViewHolder", "onBindViewHolder: " + models.get(position).getStore_path());
            // Local files are scaled to 100 by 100 pixels before display.
            Picasso.get().load(new File(models.get(position).getStore_path())).resize(100, 100).placeholder(R.drawable.progress_animation).into(holder.imageView);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the items in the active list, so the list for the chosen mode must not be null.
        return useThumbModels ? thumbStickerModels.size() : models.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_sticker_item_image);
        }
    }
}
