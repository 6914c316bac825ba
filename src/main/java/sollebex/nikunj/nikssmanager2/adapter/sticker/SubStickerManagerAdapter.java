/*
 * Shows one category's stickers as a row of images. The images are either remote thumbnails loaded
 * by URL or stored stickers loaded from local files, depending on the constructor used.
 */
package sollebex.nikunj.nikssmanager2.adapter.sticker;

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
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;

/**
 * Only one of models and thumbStickerModels is set, and the other stays null. useThumbs decides
 * which list binding and counting read.
 */
public class SubStickerManagerAdapter extends RecyclerView.Adapter<SubStickerManagerAdapter.Holder> {
    List<BaseStickerModel> models;
    List<ThumbStickerModel> thumbStickerModels;
    boolean useThumbs = true;
    Context context;

    public SubStickerManagerAdapter(Context context, List<ThumbStickerModel> models) {
        this.context = context;
        this.thumbStickerModels = models;
        useThumbs = true;
    }

    public SubStickerManagerAdapter(List<BaseStickerModel> models,Context context) {
        this.context=context;
        this.models=models;
        useThumbs=false;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_icon, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
        if (useThumbs) {
            // Both loads show the progress animation drawable until Picasso delivers the image.
            // Picasso also replaces any pending load on a recycled image view.
            Picasso.get().load(thumbStickerModels.get(i).getUrl()).placeholder(R.drawable.progress_animation).into(viewHolder.imageView);
        } else {
            Log.e("onBindViewHolder", "onBindViewHolder: "+models.get(i).getStore_path() );
            // Stored stickers are read from the file at store_path, the absolute path saved after
            // a category's zip was extracted.
            Picasso.get().load(new File(models.get(i).getStore_path())).placeholder(R.drawable.progress_animation).into(viewHolder.imageView);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the same mode flag as binding.
        if (useThumbs)
            return thumbStickerModels.size();
        else
            return models.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_sticker_item_image);
        }
    }
}
