/*
 * Supplies one page of frame icons to a grid. setContext must run first, storing the context, cell
 * size, optional background and selected name read later; initData appends one page of resources,
 * getView builds or reuses cells and shows each icon, masked by the background when one applies,
 * and clearAll drops the list and recycles bitmaps of all holders kept in holderList.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.manager.FrameBorderManager;
import sollebex.nikunj.frames.manager.FrameCollageResManager;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;

public class FrameSelectGridAdapter extends BaseAdapter {

	private Context mContext;
	int actualHeight;
	FrameSelectOperation operation ;
	private List<WBRes> list = new ArrayList<WBRes>();
	/**
	 * Items per page; page n covers resource indices 12n to 12n + 11.
	 */
	private int pageItemCount = 12;
	private List<SelectViewHolder> holderList = new ArrayList<SelectViewHolder>();
	private FrameBorderRes mBgRes = null;
	private String mSelectedName = null;

	public void setContext(Context context,FrameBorderRes bgRes,String selectName){
		this.mContext = context;
		// Square cell side from integer division: a 1083-pixel-wide screen gives (1083 - 3) / 6 =
		// 180.
		actualHeight = (ScreenInfoUtil.screenWidth(mContext) - 3) / 6;
		mBgRes = bgRes; 
		mSelectedName = selectName;
	}
	
	/**
	 * Appends without clearing, so each call adds another page. collType 0 reads collage
	 * resources; any other value reads image-type borders.
	 */
	public void initData(int pageIndex,int collType){
		if(null == operation)
			operation = new FrameSelectOperation(mContext);

		if(collType == 0){
			FrameCollageResManager fctm = new FrameCollageResManager(mContext, -1);
			int maxCount = pageItemCount + pageItemCount*pageIndex;
			// Page 2 visits indices 24 to 35, stopping at the manager's count, so the last page
			// can be short.
			for(int i = pageItemCount*pageIndex;i < maxCount;i++){
				if(i < fctm.getCount()){
					list.add(fctm.getRes(i));
				}else{
					break;
				}
			}
		}else{
			FrameBorderManager fbm = operation.getFrameBgManagerByPage(FrameBorderRes.BorderType.IMAGE);
			if(null != fbm){
				int maxCount = pageItemCount + pageItemCount*pageIndex;
				for(int i = pageItemCount*pageIndex;i < maxCount;i++){
					if(i < fbm.getCount()){
						list.add((WBImageRes)fbm.getRes(i));
					}else{
						break;
					}
				}
			}
			
		}
	}
	
	@Override
	public int getCount() {
		if(null == list)
			return 0;
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Every holder created by getView stays in holderList until this call, so dispose reaches each
	 * one here.
	 */
	public void clearAll() {
		if (null != list) {
			list.clear();
			list = null;
		} 
		for (SelectViewHolder holder : holderList) {
			holder.dispose();
		}
		holderList.clear();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WBImageRes colItmRes = null;
		SelectViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_template_icon_item, parent, false);
			holder = new SelectViewHolder();
			holder.img_icon = (ImageView) convertView
					.findViewById(R.id.img_icon);
			holder.frameLayout = (View) convertView
					.findViewById(R.id.FrameLayout1);
			convertView.setTag(holder);
			holderList.add(holder);
		} else {
			holder = (SelectViewHolder) convertView.getTag();
			// The reused ImageView is detached from its old bitmap before that bitmap is recycled,
			// so it never draws a recycled one.
			holder.img_icon.setImageBitmap(null);
			if (null != holder.iconBitmap && !holder.iconBitmap.isRecycled()) {
				holder.iconBitmap.recycle();
			}
			holder.iconBitmap = null;
		}
		colItmRes = (WBImageRes) list.get(position);
		if(mSelectedName != null && mSelectedName.compareTo(colItmRes.getName()) == 0){
		    holder.frameLayout.getLayoutParams().height = actualHeight ;
            holder.img_icon.getLayoutParams().height = actualHeight ;
            holder.img_icon.getLayoutParams().width = actualHeight ;
            
		}else{
		    holder.frameLayout.getLayoutParams().height = actualHeight ;
	        holder.img_icon.getLayoutParams().height = actualHeight ;
	        holder.img_icon.getLayoutParams().width = actualHeight ;
		}
	
		Bitmap temp = colItmRes.getIconBitmap();
		// A background named "ori" leaves the icon as is; any other background replaces it with a
		// masked copy.
		if(mBgRes != null && mBgRes.getName().compareTo("ori") != 0){
			Bitmap frameBitmap = null;
			frameBitmap = getBitmapWithBackground(temp, mBgRes);
			Bitmap icon = frameBitmap;
			// getBitmapWithBackground has already recycled temp, so the isRecycled check keeps
			// this from recycling it twice.
			if (null != temp) {
				if (!temp.isRecycled()) {
					temp.recycle();
				}
			}
			temp = null;
			temp = icon;
		}
		if(mSelectedName != null && mSelectedName.compareTo(colItmRes.getName()) == 0){
            holder.iconBitmap = temp;
            holder.img_icon.setImageBitmap(temp);
        	
        }else{
        	 holder.iconBitmap = temp;
             holder.img_icon.setImageBitmap(temp);
        }
        holder.img_icon.invalidate();
		
		return convertView;
	}
	
	/**
	 * Returns the input when it is null, recycled or shadowSize is not positive; otherwise the
	 * longer side is kept and the shorter widened so picture plus shadow border keeps its
	 * proportions. The source is not recycled.
	 */
	public Bitmap Shadowfilter(Bitmap sourceImage, int color,int shadowSize) {
		if (null == sourceImage || sourceImage.isRecycled()) {
			return sourceImage;
		}
		if(shadowSize > 0){
			int imgWidth = sourceImage.getWidth();
			int imgHeight = sourceImage.getHeight();
			int newWidth,newHeight;
			Bitmap output;
			if(imgHeight > imgWidth){
				// Portrait example: 100 x 200 with shadow 10 gives rate 220 / 120 = 1.833, width
				// 200 / 1.833 + 0.5 = 109.6, truncated to 109, height 200.
				float rate = (float)(imgHeight + 2 * shadowSize) / (float)(imgWidth + 2 * shadowSize);
				newWidth = (int) ((float)imgHeight / rate + 0.5f);
				newHeight = imgHeight;
				output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		        Canvas canvas = new Canvas(output);
		        Paint p = new Paint();
		        p.setColor(color);
		        p.setShadowLayer(shadowSize, 0, 0, color);
		        Rect rect = new Rect(shadowSize, shadowSize, newWidth - shadowSize, newHeight - shadowSize);
		        Rect shaowrect = new Rect(rect);
		        canvas.drawRect(shaowrect, p);
		        // The shadow is switched off before the image is drawn, so only the rectangle
		        // behind it glows; the image sits inset by shadowSize.
		        p.setShadowLayer(0, 0, 0, 0);
		        canvas.drawBitmap(sourceImage, null, rect, p);
			}else{
				float rate = (float)(imgHeight + 2 * shadowSize) / (float)(imgWidth + 2 * shadowSize);
				newWidth = imgWidth;
				// Landscape example: 200 x 100 with shadow 10 gives rate 120 / 220 = 0.545 and
				// height 200 x 0.545 + 0.5 = 109.6, truncated to 109.
				newHeight = (int) ((float)imgWidth * rate + 0.5f);
				output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		        Canvas canvas = new Canvas(output);
		        Paint p = new Paint();
		        p.setColor(color);
		        p.setShadowLayer(shadowSize, 0, 0, color);
		        Rect rect = new Rect(shadowSize, shadowSize, newWidth - shadowSize, newHeight - shadowSize);
				Rect shaowrect = new Rect(rect);
		        canvas.drawRect(shaowrect, p);
		        p.setShadowLayer(0, 0, 0, 0);
		        canvas.drawBitmap(sourceImage, null, rect, p);
			}

			return output;
		}else{
			return sourceImage;
		}		
	}
	
	
	/**
	 * Paints the background only where the input bitmap has alpha, at the input's size. The input
	 * and the background icon are both recycled before returning, so callers must not use the
	 * input afterwards; it must be non-null, as its size is read first.
	 */
	public Bitmap getBitmapWithBackground(Bitmap bitmap,FrameBorderRes bgRes){
		
		Bitmap output;
		Canvas canvas;
		Rect rect;
		Paint paint;
		int imgWidth = bitmap.getWidth();
		int imgHeight = bitmap.getHeight();
		paint = new Paint();
        paint.setAntiAlias(true);
		output = Bitmap.createBitmap(imgWidth, imgHeight,Bitmap.Config.ARGB_8888);
		canvas = new Canvas(output);
		Bitmap bk = bgRes.getIconBitmap();
		canvas.drawBitmap(bitmap, 0, 0, paint);
		// SRC_IN keeps the background's colour and the already drawn icon's alpha, scaling the
		// background to fill the whole output.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		rect = new Rect(0, 0, imgWidth, imgHeight);
		canvas.drawBitmap(bk, null, rect, paint);
		if (null != bk) {
			if (!bk.isRecycled()) {
				bk.recycle();
			}			
		}
		bk = null;
		if (null != bitmap) {
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		bitmap = null;
		return output;
	}
	
	public final class SelectViewHolder {
		public ImageView img_icon;
		public View frameLayout;
		public Bitmap iconBitmap;
		
		private void recycleImageView(ImageView imageView) {
			if (imageView != null) {
				Drawable drawable = imageView.getDrawable();
				imageView.setImageBitmap(null);
				if (drawable != null) {
					BitmapDrawable bd = (BitmapDrawable) drawable;
					bd.setCallback(null);
					Bitmap bitmap = bd
							.getBitmap();
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
				imageView = null;
			}
		}
		
		/**
		 * Recycles the icon bitmap shown by this holder.
		 */
		public void dispose() {
			recycleImageView(img_icon);
		}
	}
	
}
