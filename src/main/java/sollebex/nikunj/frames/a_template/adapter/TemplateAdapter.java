/*
 * Displays template previews in a RecyclerView, one asset image per TemplatesItem, loaded from
 * "a_template/" plus its demoUrl. Each bind opens, decodes and closes the asset on the calling
 * thread. Rows use the item_template layout and have no click handling.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.model.TemplatesItem;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.MyViewHolder> {
    private List<TemplatesItem> countryList;
    Context context;

    /**
     * Leaves context and countryList null, so binding or counting items needs the two-argument
     * constructor.
     */
    public TemplateAdapter() {
    }

    public TemplateAdapter(Context context,List<TemplatesItem> countryList) {
        this.context=context;
        this.countryList = countryList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        TemplatesItem c = countryList.get(i);
        AssetManager assetManager = context.getAssets();
        InputStream ims = null;
        try {
            // For example, a demoUrl of "bg/a.png" resolves to the asset "a_template/bg/a.png".
            ims = assetManager.open("a_template/"+c.getDemoUrl());
        } catch (IOException e) {
            // An asset that cannot be opened is logged, and ims remains null.
            e.printStackTrace();
        }
        // decodeStream gives null for a null stream or unreadable data, which leaves the image
        // view empty.
        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        // The close is guarded because ims is null when opening failed; close errors are only
        // logged.
        if (ims != null) {
            try {
                ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        holder.imagetemplate.setImageBitmap(bitmap);
    }
    private int drawable(String name)
    {
        // getIdentifier looks the name up among drawables in this app's package and returns 0 if
        // it is absent.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent's layout params apply while RecyclerView adds
        // the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_template, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imagetemplate;

        public MyViewHolder(View view) {
            super(view);
            imagetemplate =  (ImageView) view.findViewById(R.id.imagetemplate);
        }

    }
}
