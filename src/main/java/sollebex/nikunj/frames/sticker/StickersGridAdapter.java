/*
 * Copies the stickers of a StickerManager into a list and shows each as a square icon cell in a
 * grid; setContext must be called before the grid asks for views, since getView builds cells with
 * that context.
 */
package sollebex.nikunj.frames.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.ScreenInfoUtil;
import sollebex.nikunj.frames.wb.WBImageRes;

/** The icons of a StickerManager's stickers, in a grid. */
public class StickersGridAdapter extends BaseAdapter {
    private Context context;
    private final List<WBImageRes> items = new ArrayList<>();

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing, so calling it twice lists each sticker twice unless clearAll runs
     * in between.
     */
    public void initData(StickerManager manager) {
        for (int i = 0; i < manager.getCount(); i++) {
            items.add(manager.getRes(i));
        }
    }

    public void clearAll() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has its size and scale type and only gets a new bitmap.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            int size = ScreenInfoUtil.dip2px(context, 60f);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The icon is decoded again on every bind; nothing is cached here.
        image.setImageBitmap(items.get(position).getIconBitmap());
        return image;
    }
}
