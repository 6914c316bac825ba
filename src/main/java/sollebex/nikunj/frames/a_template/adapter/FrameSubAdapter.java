/*
 * Shows BaseFrameModel images as 100x100 thumbnails in item_frame rows and reports a tap with its
 * position and the frame's file path. Rows stay recyclable and no selection is kept. Every bind
 * installs a new click handler that captures the current model and position, so a reused holder
 * always reports the item it is showing. The receiver comes from setclick, and without one taps do
 * nothing.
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
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;

public class FrameSubAdapter extends RecyclerView.Adapter<FrameSubAdapter.MyViewHolder> {
    Context context;
    private List<BaseFrameModel> countryList;
    ClickLisetnerSubStickerView clickLisetnerSubStickerView;


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public ImageView imagetemplate;


        public MyViewHolder(View view) {
            super(view);
            imagetemplate = view.findViewById(R.id.imagetemplate);
        }
    }


    public FrameSubAdapter() {
    }

    public FrameSubAdapter(Context context, List<BaseFrameModel> moviesList) {
        this.context = context;
        this.countryList = moviesList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The model is final so the click handler can still reach its store path when the tap
        // happens.
        final BaseFrameModel movie = countryList.get(position);
        // Binding a reused holder again makes Picasso cancel the earlier request for that
        // ImageView, so only the current frame's image arrives.
        Picasso.get().load(new File(movie.getStore_path())).resize(100,100).into(holder.imagetemplate);

        holder.imagetemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickLisetnerSubStickerView != null) {
                    // Passing the path saves the receiver from looking the model up by position.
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
        // The list must come from the two-argument constructor, because the no-argument
        // constructor leaves it null.
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame, parent, false);

        return new MyViewHolder(itemView);
    }
}
