/*
 * Shows one sticker image per list entry, decoding each from its stored file path while the row is
 * bound. Clicks are passed to an optional ClickLisetnerSubStickerView registered through setclick,
 * with the row position and that file path.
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

import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerSubStickerView;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;

public class StickerGridAdapter extends RecyclerView.Adapter<StickerGridAdapter.MyViewHolder> {
    /**
     * This is the caller's list, not a copy. The no-argument constructor leaves it and context
     * null, so getItemCount and onBindViewHolder need the two-argument constructor.
     */
    private List<BaseStickerModel> countryList;
    Context context;
    /**
     * Null until setclick is called; while null, taps on a sticker do nothing.
     */
    ClickLisetnerSubStickerView clickLisetnerSubStickerView;

    public StickerGridAdapter() {
    }

    public StickerGridAdapter(Context context,List<BaseStickerModel> countryList) {
        this.context=context;
        this.countryList = countryList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // Declared final so the click listener below can capture this entry and its path.
        final BaseStickerModel c = countryList.get(i);
        // Decodes the whole file on every bind, on the calling thread; if the file cannot be
        // decoded, decodeFile returns null and the image is cleared.
        Bitmap bitmap= BitmapFactory.decodeFile(c.getStore_path());
        holder.imagetemplate.setImageBitmap(bitmap);
        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLisetnerSubStickerView!=null){
                    // Reports the position captured at bind time together with the same path that
                    // was decoded.
                    clickLisetnerSubStickerView.onClick(i,c.getStore_path());

                }
            }
        });
    }

    /**
     * The listener field is read only when a tap happens, so calling this after rows are bound
     * still takes effect.
     */
    public void setclick(ClickLisetnerSubStickerView clickview) {
        this.clickLisetnerSubStickerView = clickview;
    }

    /**
     * Resolves a drawable name in this app's package to its resource id; getIdentifier returns 0
     * when no such drawable exists.
     */
    private int drawable(String name)
    {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, which RecyclerView does itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_sticker, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imagetemplate;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binds reuse the reference instead of searching the
            // view tree.
            imagetemplate =  (ImageView) view.findViewById(R.id.imagetemplate);

        }

    }
}
