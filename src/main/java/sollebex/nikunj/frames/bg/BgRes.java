/*
 * Extends the image resource with a CACHE location, in which the icon and image file names are
 * file-system paths decoded directly with BitmapFactory. Other location types fall through to
 * WBImageRes or to asset loading. The remaining fields describe a downloadable material (remote
 * path, unpacked folder, archive file, root folder, server id and download flags); this class only
 * stores and returns them.
 */
package sollebex.nikunj.frames.bg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import sollebex.nikunj.frames.util.BitmapUtil;
import sollebex.nikunj.frames.wb.WBImageRes;

public class BgRes extends WBImageRes{
	private String contentUriPath;//云服务器存储路径
	private String contentFilePath;//本地解压给后的文件路径，字符串
	private String contentDownFilePath;//本地下载文件路径（压缩包）字符串
	private String contentDirectory;//本地下载素材的根路径
	/**
	 * Defaults: marked as a download resource, not downloading, and server id 0.
	 */
	private boolean isDownloadRes = true;
	private int materialID = 0;//素材的服务器id
	private boolean isDownloading = false;
	
	@Override
	public Bitmap getLocalImageBitmap() {
		if(imageType == LocationType.CACHE) {
			return getCacheBitmap(context, getImageFileName(), 1);
		}
		else
			return super.getLocalImageBitmap();
	}
	
	@Override
	public void getImageBitmap(Context context,OnResImageLoadListener listener) {
		// A null type reports failure once and then matches none of the branches below, so no
		// second callback follows.
		if(imageType == null){
			if(listener != null){
				listener.onImageLoadFaile();
			}
		}
		
		// RES and ASSERT both load the image file name from assets through BitmapUtil, and only
		// when a listener is present; a null result is reported as a failure.
		if(imageType == LocationType.RES){
			if(listener != null){
				Bitmap bitmap = BitmapUtil.getImageFromAssetsFile(getResources(),this.imageFileName);
				if(bitmap == null)
					listener.onImageLoadFaile();
				else
					listener.onImageLoadFinish(bitmap);
			}
		}else
		if (imageType == LocationType.ASSERT){
			if(listener != null){
				Bitmap bitmap = BitmapUtil.getImageFromAssetsFile(getResources(),this.imageFileName);
				if(bitmap == null)
					listener.onImageLoadFaile();
				else
					listener.onImageLoadFinish(bitmap);
			}
		}else
		if (imageType == LocationType.CACHE){//在SD卡读取	
			// Unlike the branches above, the cache file is decoded before the listener check, so
			// it is read even when no listener is given.
			Bitmap bitmap = getCacheBitmap(context, getImageFileName(), 1);
			if(listener != null){
				if(bitmap == null)
					listener.onImageLoadFaile();
				else
					listener.onImageLoadFinish(bitmap);
			}		
		}
	}	
	
	@Override
	public Bitmap getIconBitmap() {
		// With no icon file name, the method returns null before any type check.
		if(getIconFileName() == null)
			return null;
		
		if(getIconType() == LocationType.CACHE) {
			return getCacheBitmap(context, getIconFileName(), 1);
		}
		else
			return super.getIconBitmap();
	}
	

	/**
	 * Opens fileName as a path with FileInputStream. A missing file raises FileNotFoundException,
	 * an IOException, so the error is printed and null is returned. decodeStream also yields null
	 * for data it cannot decode, and getImageBitmap reports that null as a load failure.
	 */
	private Bitmap getCacheBitmap(Context context,String fileName, int sampleSize) {
		Bitmap bitmap = null;
		InputStream is = null;
		
		try {			
			is = new FileInputStream(fileName);  		
			BitmapFactory.Options newOpts = new BitmapFactory.Options();
			// A sample size of 1 keeps full resolution, whereas 2 would halve each dimension.
			// ARGB_8888 stores four bytes per pixel.
			newOpts.inSampleSize = sampleSize; 	
			newOpts.inPurgeable = true;
			newOpts.inInputShareable = true; 
			newOpts.inPreferredConfig=Bitmap.Config.ARGB_8888;
			bitmap = BitmapFactory.decodeStream(is, null, newOpts);
			is.close();	 
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return bitmap;
	}
	
	public boolean isDownloadRes() {
		return isDownloadRes;
	}

	public void setIsDownloadRes(boolean isDownloadRes) {
		this.isDownloadRes = isDownloadRes;
	}

	public int getMaterialId() {
		return materialID;
	}

	public void setMaterialId(int materialId) {
		this.materialID = materialId;
	}

	public String getContentUriPath() {
		return contentUriPath;
	}
	public void setContentUriPath(String contentUriPath) {
		this.contentUriPath = contentUriPath;
	}
	public String getContentFilePath() {
		return contentFilePath;
	}
	public void setContentFilePath(String contentFilePath) {
		this.contentFilePath = contentFilePath;
	}
	public String getContentDownFilePath() {
		return contentDownFilePath;
	}
	public void setContentDownFilePath(String contentDownFilePath) {
		this.contentDownFilePath = contentDownFilePath;
	}

	public String getContentDirectory() {
		return contentDirectory;
	}

	public void setContentDirectory(String contentDirectory) {
		this.contentDirectory = contentDirectory;
	}

	public boolean isDownloading() {
		return isDownloading;
	}

	public void setDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}
}
