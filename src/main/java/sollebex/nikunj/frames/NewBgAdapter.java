/*
 * List adapter whose items come from NewBgManager for one type; each cell shows a bitmap icon, a
 * solid colour or a gradient, plus an optional text label. initData fills the list, and the size
 * setters store the pixel sizes that getView reads when it binds a cell. Every holder getView
 * creates goes into holderList, so clearAll can recycle the bitmaps those cells still own before
 * new data is loaded.
 */
package sollebex.nikunj.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.bg.BgRes;
import sollebex.nikunj.frames.manager.NewBgManager;
import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBColorRes;
import sollebex.nikunj.frames.wb.WBRes;

public class NewBgAdapter extends BaseAdapter {

	/**
	 * Resources in position order: index i here is what getView and getItem show for position i.
	 */
	private List<WBRes> list = new ArrayList<WBRes>();
	/**
	 * Each holder created in getView, kept only so clearAll can find and recycle their bitmaps.
	 */
	private List<SelectViewHolder> holderList = new ArrayList<NewBgAdapter.SelectViewHolder>();
	private Context mContext;
	/**
	 * Pixel sizes from dip2px; actualWidth and padding stay 0 until setSize, setWidth or
	 * setPadding is called.
	 */
	int actualWidth;
	int actualHeight;
	int padding;

	public NewBgAdapter(Context c, int type) {
		mContext = c;
		// Default cell height is 50 before dip2px, so only the width needs setting for a plain
		// row.
		actualHeight = ScreenInfoUtil.dip2px(mContext, 50);
		initData(type);
	}
	
	/**
	 * Sizes are read only in getView, so cells already bound keep their old size until they are
	 * bound again.
	 */
	public void setSize(int height, int width, int pad){
		actualHeight = ScreenInfoUtil.dip2px(mContext, height);
		actualWidth = ScreenInfoUtil.dip2px(mContext, width);
		padding = ScreenInfoUtil.dip2px(mContext, pad);
	}
	
	public void setHeight(int height){
		actualHeight =  ScreenInfoUtil.dip2px(mContext, height);
	}
	
	public void setWidth(int width){
		actualWidth = ScreenInfoUtil.dip2px(mContext, width);
	}
	
	public void setPadding(int pad){
		padding = ScreenInfoUtil.dip2px(mContext, pad);
	}

	/**
	 * Clearing first makes a repeated call replace the items instead of appending; entries 0 to
	 * count-1 are copied in manager order.
	 */
	public void initData(int type) {
		clearAll();
		NewBgManager nbm = new NewBgManager(mContext, type);
		int count = nbm.getCount();
		for (int i = 0; i < count; i++) {
			list.add(nbm.getRes(i));
		}
	}

	@Override
	public int getCount() {
		if (list == null) {
			return 0;
		}
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Releases the bitmaps of every tracked holder, both the one inside the ImageView's drawable
	 * and the holder's own iconBitmap, then forgets all holders.
	 */
	public void clearAll() {
		if (list != null) {
			list.clear();
		}

		for (int i = 0; i < holderList.size(); i++) {
			SelectViewHolder holder = holderList.get(i);
			BitmapDrawable bmpDraw = (BitmapDrawable) holder.img_icon
					.getDrawable();
			if (bmpDraw != null) {
				holder.img_icon.setBackgroundResource(0);
				// Detaches the drawable from the view before its bitmap is recycled below.
				bmpDraw.setCallback(null);
				Bitmap bmp = bmpDraw.getBitmap();
				if (bmp != null && !bmp.isRecycled()) {
					bmp.recycle();
				}
			}
			holder.img_icon.setImageBitmap(null);
			// The isRecycled check matters because this may be the same bitmap just recycled
			// through the drawable above.
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}
			holder.iconBitmap = null;
		}
		
		holderList.clear();
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelectViewHolder holder;
		// A new row is inflated, sized to the current width and height, and registered in
		// holderList. A reused row instead drops the bitmap it showed before.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.collage_view_image_bg_icon_item, parent, false);
			convertView.getLayoutParams().height = actualHeight;
			convertView.getLayoutParams().width = actualWidth;

			holder = new SelectViewHolder();
			holder.img_icon = (BorderImageView) convertView
					.findViewById(R.id.img_icon);
			holder.frameLayout = convertView.findViewById(R.id.FrameLayout1);
			holder.img_text = (TextView) convertView
					.findViewById(R.id.img_text);
			convertView.setTag(holder);
			holderList.add(holder);
		} else {
			holder = (SelectViewHolder) convertView.getTag();
			holder.img_icon.setImageBitmap(null);
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}
			holder.iconBitmap = null;
		}

		WBRes res = list.get(position);
		if (res.getIsShowText()) {
			holder.img_text.setVisibility(View.VISIBLE);
			holder.img_text.setText(res.getShowText());
			holder.img_text.setTextColor(res.getTextColor());
			// The text container is widened to actualWidth and coloured only when the resource
			// asks for a text background colour.
			if (res.isSetTextBgColor()) {
				convertView.findViewById(R.id.img_text_container)
						.getLayoutParams().width = actualWidth;
				convertView.findViewById(R.id.img_text_container)
						.setBackgroundColor(res.getTextBgColor());
			}
		} else {
			holder.img_text.setVisibility(View.GONE);
		}
		// Only these three resource types get an icon; any other type keeps just the text handling
		// above.
		if (res instanceof BgRes) {
			BgRes bgres = (BgRes) res;
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}

			holder.frameLayout.getLayoutParams().height = actualHeight;

			// The frame is one icon plus padding wide. For example, with width 60 and padding 10
			// the frame is 70, and the icon gets 60 plus margins of 5 and 5.
			holder.frameLayout.getLayoutParams().width = actualWidth + padding;

			FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new FrameLayout.LayoutParams(actualWidth,
						actualHeight);
			} else {
				layoutParams.width = actualWidth;
				layoutParams.height = actualHeight;
			}
			// Integer halving: padding 11 gives margins 5 and 5, leaving one pixel of the frame
			// unused.
			layoutParams.leftMargin = padding/2;
			layoutParams.rightMargin = padding/2;
			holder.img_icon.setLayoutParams(layoutParams);
			holder.img_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);

			// The holder now owns this bitmap; it is recycled on the next rebind of this row or in
			// clearAll.
			holder.iconBitmap = bgres.getIconBitmap();
			holder.img_icon.setImageBitmap(holder.iconBitmap);
 
		}
		else if (res instanceof WBColorRes) {
			WBColorRes cres = (WBColorRes) res;

			holder.img_icon.setImageBitmap(null);
			holder.frameLayout.getLayoutParams().height = actualHeight;
							holder.frameLayout.getLayoutParams().width = padding
									+ actualWidth;

			FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new FrameLayout.LayoutParams(actualWidth,
						actualHeight);
			} else {
				layoutParams.width = actualWidth;
				layoutParams.height = actualHeight;
			}
			layoutParams.leftMargin = padding/2;
			layoutParams.rightMargin = padding/2;
			holder.img_icon.setLayoutParams(layoutParams);

			holder.img_icon.setImageBitmap(null);
			// The colour is set as the background, not the image. Its bounds use the view's
			// current size, which is 0 before the first layout.
			ColorDrawable cd = new ColorDrawable(cres.getColorValue());
			cd.setBounds(0, 0, holder.img_icon.getWidth(),
					holder.img_icon.getHeight());
			// setBackground is used only above API 16 because the check is strictly greater; API
			// 16 itself takes setBackgroundDrawable.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
				holder.img_icon.setBackground(cd);
			} else {
				holder.img_icon.setBackgroundDrawable(cd);
			}
			holder.img_icon.invalidate();

			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}
			// Colour cells own no bitmap, so nothing is left for a later recycle.
			holder.iconBitmap = null;

		} else if (res instanceof GradientRes) {
			GradientRes gres = (GradientRes) res;
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}

			holder.frameLayout.getLayoutParams().height = actualHeight;

			holder.frameLayout.getLayoutParams().width = actualWidth + padding;

			FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new FrameLayout.LayoutParams(actualWidth,
						actualHeight);
			} else {
				layoutParams.width = actualWidth;
				layoutParams.height = actualHeight;
			}
			layoutParams.leftMargin = padding/2;
			layoutParams.rightMargin = padding/2;
			holder.img_icon.setLayoutParams(layoutParams);

			holder.img_icon.setImageBitmap(null);

			Drawable bgDrawable = gres.getGradientDrawable();
			bgDrawable.setBounds(0, 0, holder.img_icon.getWidth(),
					holder.img_icon.getHeight());
			// A new drawable instance is made from the gradient's constant state; that instance,
			// not bgDrawable, becomes the background.
			GradientDrawable constantState = (GradientDrawable) bgDrawable.getConstantState()
					.newDrawable();

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
				holder.img_icon.setBackground(constantState);
			} else {
				holder.img_icon.setBackgroundDrawable(constantState);
			}
		}
		holder.img_icon.invalidate();
		return convertView;
	}

	/**
	 * Views of one inflated row plus the bitmap currently shown in it.
	 */
	public final class SelectViewHolder {
		public BorderImageView img_icon;
		public View frameLayout;
		public TextView img_text;
		public Bitmap iconBitmap;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
