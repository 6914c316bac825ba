/*
 * Lists frame thumbnails and reports taps to a callback supplied by the caller. Each
 * BaseNewFrameModel gives two paths: getThumb_path for what the cell shows and getFrame_path for
 * what the listener receives. So the strip displays one file while the owner is handed another.
 */
package sollebex.nikunj.frame.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;

/** The frames strip: each row's thumbnail; a tap hands the row's frame file path to the listener. */
public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.Holder> {
    private final List<BaseNewFrameModel> frames;
    private final Listner listner;

    /**
     * Implemented by the owning screen, which receives the tapped row's frame path, never its
     * thumbnail path.
     */
    public interface Listner {
        void onclick(String path);
    }

    public FramesAdapter(List<BaseNewFrameModel> frames, Listner listner) {
        this.frames = frames;
        this.listner = listner;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View v) {
            super(v);
            image = v.findViewById(R.id.imagetemplate);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BaseNewFrameModel frame = frames.get(position);
        // Decoded at 100 by 100 with centerInside, so the whole thumbnail fits with its aspect
        // ratio kept and a non-square image leaves empty margins.
        Picasso.get().load(new File(frame.getThumb_path())).resize(100, 100).centerInside().into(holder.image);
        // The listener is on the ImageView only, so just taps landing on the image are reported,
        // and it is replaced on each bind so it follows the row's current frame.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onclick(frame.getFrame_path());
            }
        });
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }
}
