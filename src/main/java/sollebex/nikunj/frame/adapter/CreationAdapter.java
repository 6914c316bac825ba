/*
 * Binds a list of image files to RecyclerView cells. onCreateViewHolder inflates one cell.
 * onBindViewHolder loads that position's file into it through Picasso and adds a click that opens
 * the preview screen. getItemCount reads its size from the same list.
 */
package sollebex.nikunj.frame.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import sollebex.nikunj.frame.PreviewActivity;
import sollebex.nikunj.frames.R;

/** The saved pictures as square cells; a tap opens PreviewActivity with the file's "path". */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.Holder> {
    private final Context context;
    /**
     * The list is kept as given and read on every bind and count, so its owner must notify the
     * adapter after changing it.
     */
    private final List<File> files;

    public CreationAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_creation);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final File file = files.get(position);
        // Picasso decodes at 300 by 300 pixels and center-crops, so any aspect ratio fills the
        // square cell without loading the full-size image.
        Picasso.get().load(file).resize(300, 300).centerCrop().into(holder.image);
        // A new listener is set on every bind, so a recycled holder always opens the file of its
        // current position, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PreviewActivity.class).putExtra("path", file.getAbsolutePath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
