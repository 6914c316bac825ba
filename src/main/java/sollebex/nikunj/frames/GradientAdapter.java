/*
 * Adapter that draws each WBRes, cast to GradientRes, as a square icon. The icon's background is a
 * rounded copy of the resource's gradient drawable, with a reset image on top. Every holder it
 * creates is kept in holderList so clearAll can detach drawables, recycle bitmaps and drop the
 * list. After clearAll, mList is null and getCount reports zero.
 */
package sollebex.nikunj.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBRes;

public class GradientAdapter extends BaseAdapter {

    private List<WBRes> mList = new ArrayList<WBRes>();
    private Context mContext;
    int actualHeight;
    private List<SelectViewHolder> holderList = new ArrayList<SelectViewHolder>();

    public GradientAdapter(Context context, List<WBRes> list) {
        mContext = context;
        mList = list;
        // 50dp in pixels. It sets each row's height and also caps the icon side.
        actualHeight = ScreenInfoUtil.dip2px(mContext, 50);
    }

    @Override
    public int getCount() {
        // mList is null after clearAll, which gives an empty list view.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }

    }

    @Override
    public WBRes getItem(int position) {
        return mList.get(position);
    }

    /**
     * Clears and nulls the list, then for each tracked holder detaches the drawable callback,
     * clears the image and recycles any unrecycled iconBitmap.
     */
    public void clearAll() {
        if (mList != null) {
            mList.clear();
            mList = null;
        }

        for (int i = 0; i < holderList.size(); i++) {
            SelectViewHolder holder = holderList.get(i);
            Drawable bDraw = holder.img_icon.getDrawable();
            if (bDraw != null) {
                holder.img_icon.setBackgroundResource(0);
                bDraw.setCallback(null);
            }
            holder.img_icon.setImageBitmap(null);
            if (holder.iconBitmap != null) {
                if (holder.iconBitmap.isRecycled() != true) {
                    holder.iconBitmap.recycle();
                    holder.iconBitmap = null;
                }
            }
            holder.iconBitmap = null;
        }
        holderList.clear();
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SelectViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.collage_view_gradient_icon_item, parent, false);

            holder = new SelectViewHolder();
            holder.img_icon = (BorderImageView) convertView.findViewById(R.id.img_icon);
            holder.img_icon.setCircleState(true);
            holder.img_icon.setRadius(20);

            holder.frameLayout = convertView.findViewById(R.id.FrameLayout1);
            convertView.setTag(holder);
            // Only freshly inflated holders are recorded, so each one appears once for clearAll.
            holderList.add(holder);
        } else {
            holder = (SelectViewHolder) convertView.getTag();
            // A recycled row first drops its old image and bitmap before being rebound.
            holder.img_icon.setImageBitmap(null);
            if (holder.iconBitmap != null) {
                if (holder.iconBitmap.isRecycled() != true) {
                    holder.iconBitmap.recycle();
                    holder.iconBitmap = null;
                }
            }
            holder.iconBitmap = null;
        }

        WBRes res = mList.get(position);
        holder.frameLayout.getLayoutParams().height = actualHeight;

        GradientRes gradient = (GradientRes) res;
        if (holder.iconBitmap != null) {
            if (holder.iconBitmap.isRecycled() != true) {
                holder.iconBitmap.recycle();
            }

        }


        // The side is one sixth of (screen width in dp minus 30) in pixels. For example, a 360dp
        // screen at density 2 gives 660px / 6 = 110px.
        int width = ScreenInfoUtil.dip2px(mContext, (ScreenInfoUtil.screenWidthDp(mContext) - 30)) / 6;
        int height = ScreenInfoUtil.dip2px(mContext, ScreenInfoUtil.screenWidthDp(mContext) - 30) / 6;
       // The cap is actualHeight minus 8dp. At density 2 that is 100 - 16 = 84px, so the 110px
       // width above becomes 84px. Only width is capped, and width alone sizes both sides below.
       if(height > (actualHeight-ScreenInfoUtil.dip2px(mContext,8))){
           width = actualHeight-ScreenInfoUtil.dip2px(mContext,8);
       }
        // The icon's own params object is reused when present, but the resulting square is applied
        // to the whole item view.
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) holder.img_icon.getLayoutParams();
        if (null == lParams) {
            lParams = new RelativeLayout.LayoutParams(width, width);
        } else {
            lParams.width = width;
            lParams.height = width;
        }
        convertView.setLayoutParams(lParams);

        holder.img_icon.setImageBitmap(null);

            Log.e("  lParams.width",""+convertView.getWidth());

            Log.e("lParams.height",""+convertView.getHeight());

            Drawable drawable = gradient.getGradientDrawable();
            // Bounds take the icon's current size, which is 0x0 before the view has been laid out.
            drawable.setBounds(0, 0, (int) holder.img_icon.getWidth(), (int) holder.img_icon.getHeight());

            // The copy built from the constant state gets the 20px corner radius and becomes the
            // background.
            GradientDrawable gd = (GradientDrawable) (drawable.getConstantState().newDrawable());

            // recycleDrawable only touches BitmapDrawable instances, so a non-bitmap gradient is
            // left as is.
            recycleDrawable(drawable);
            gd.setCornerRadius(20f);

            // setBackground is used above API 16, and setBackgroundDrawable on older releases.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN) {
                holder.img_icon.setBackground(gd);

            } else {
                holder.img_icon.setBackgroundDrawable(gd);
            }
        holder.img_icon.setImageResource(R.drawable.reset);

        holder.img_icon.invalidate();

        Log.e("gradient..position:",""+position);

        return convertView;

    }

    /**
     * Recycles the bitmap behind a BitmapDrawable unless it is null or already recycled. Any other
     * drawable type is ignored.
     */
    public void recycleDrawable(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            Bitmap bd = ((BitmapDrawable) drawable).getBitmap();
            if (bd != null) {
                if (!bd.isRecycled()) {
                    bd.recycle();
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change if the list changes.
        return position;
    }

    /**
     * Per-row cache of the icon view, its optional bitmap and the row container whose height
     * getView sets.
     */
    public final class SelectViewHolder {

        public BorderImageView img_icon;
        public Bitmap iconBitmap;
        public View frameLayout;
    }

}
