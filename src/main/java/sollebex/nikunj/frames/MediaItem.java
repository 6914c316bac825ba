/*
 * Holds one MediaStore image's id, bucket, date, orientation and selection flag, and turns it into
 * a square thumbnail bitmap. getThumbnail first looks up a stored thumbnail file through the
 * MediaStore thumbnails table and remembers the path in mThumbPath. It then decodes that file,
 * rotates it by orientation and center-crops it to a square. When there is no path or the decode
 * fails, it falls back to BitmapCrop on the full image URI. imgId must be set before asking for a
 * thumbnail, since both the lookup and the image URI depend on it.
 */
package sollebex.nikunj.frames;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import sollebex.nikunj.frames.util.BitmapCrop;

public class MediaItem {

    public String getThumbPath() {
        return mThumbPath;
    }

    public void setThumbPath(String mThumbPath) {
        this.mThumbPath = mThumbPath;
    }

    /**
     * Null means not looked up yet; a failed lookup stores null again, so the query is repeated on
     * the next call.
     */
    private String  mThumbPath = null;

    private boolean isSelected = false;
    private String imgId;
    public String getImgId() {
        return imgId;
    }
    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public Uri getImgUri() {
        // The id becomes the last path segment of the external images content URI, so id 42
        // addresses image row 42.
        return  Uri.withAppendedPath( android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI , imgId);
    }
    private String thumbId;
    public String getThumbId() {
        return thumbId;
    }
    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }
    private boolean isCamera;
    public boolean isCamera() {
        return isCamera;
    }
    public void setCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }

    private String buketDisplayName;
    public String getBuketDisplayName() {
        return buketDisplayName;
    }
    public void setBuketDisplayName(String buketDisplayName) {
        this.buketDisplayName = buketDisplayName;
    }

    private String buketId;
    public String getBuketId() {
        return buketId;
    }
    public void setBuketId(String buketName) {
        this.buketId = buketName;
    }



    public Bitmap getGalleryThumbnail(Context context) {
        // Always a 120 by 120 pixel square.
        return getThumbnail(context  , (int)(120));
    }

    public Bitmap getThumbnail(Context context, int thumbnail_size ) {
        String path  = getThumbPath();
        if (path == null){
            path = scaleThumbPath(context.getContentResolver() , getImgId());
            setThumbPath(path);
        }
        Bitmap bitmap ;
        if (path!= null){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            // RGB_565 keeps two bytes per pixel and no alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.outWidth = thumbnail_size;
            options.outHeight = thumbnail_size;
            bitmap = BitmapFactory.decodeFile(path ,  options);
        }else {
            bitmap = null;
        }

        if (bitmap == null || bitmap.isRecycled() ) {

            // No usable stored thumbnail: decode from the image itself
            bitmap = BitmapCrop.CropItemImage( context, getImgUri() ,  180);
            // extractThumbnail scales and center-crops to a thumbnail_size square and may hand
            // back the same object, hence the identity check before recycling.
            Bitmap temp =  ThumbnailUtils.extractThumbnail( bitmap ,thumbnail_size, thumbnail_size);
            if (bitmap!=temp) bitmap.recycle();
            bitmap = temp;

        }
        else {

            // Both 0 and -1 leave the bitmap unrotated; other values are degrees.
            if(orientation!=-1 && orientation !=0 ) {
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation, bitmap.getWidth(), bitmap.getHeight());
                // createBitmap sizes the result to the rotated bounds, so 90 degrees on a 160x120
                // bitmap gives 120x160 whatever the pivot.
                Bitmap temp = Bitmap.createBitmap(bitmap, 0 , 0 , bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = temp;
            }

            // Only non-square bitmaps are cropped and resized; a square stored thumbnail keeps its
            // decoded size, so a 96x96 file is returned at 96x96 even when thumbnail_size is 120.
            if (bitmap.getWidth() != bitmap.getHeight()){
                Bitmap temp =  ThumbnailUtils.extractThumbnail( bitmap ,thumbnail_size, thumbnail_size);
                if (bitmap!=temp) bitmap.recycle();
                bitmap = temp;
            }
        }

        return bitmap;
    }


    /**
     * Queries thumbnail rows whose IMAGE_ID equals the given id and reads the DATA column of the
     * first row. It returns null when the cursor is null or empty, and the cursor is closed in
     * every case.
     */
    private String scaleThumbPath(ContentResolver cr , String mediaImageId) {
        Uri uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails.KIND,
                MediaStore.Images.Thumbnails._ID
        };
        Cursor thumbCursor = cr.query(uri, projection, MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                new String[] { String.valueOf(mediaImageId) }, null);

        String path =null;
        if (thumbCursor != null && thumbCursor.getCount() > 0) {
            thumbCursor.getCount();
            thumbCursor.moveToFirst();
            int thumbColumnIndex = thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA);
             path = thumbCursor.getString(thumbColumnIndex);
        }

        if (thumbCursor != null) {
            thumbCursor.close();
        }
        return path;
    }

    /**
     * Runs the same query as scaleThumbPath but does not update mThumbPath, so callers must store
     * the result themselves.
     */
    public String thumbPath(ContentResolver cr , String mediaImageId) {

        Uri uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails.KIND,
                MediaStore.Images.Thumbnails._ID
        };
        Cursor thumbCursor = cr.query(uri, projection, MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                new String[] { String.valueOf(mediaImageId) }, null);

        String path =null;
        if (thumbCursor != null && thumbCursor.getCount() > 0) {
            thumbCursor.getCount();
            thumbCursor.moveToFirst();
            int thumbColumnIndex = thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA);
            path = thumbCursor.getString(thumbColumnIndex);


        }
        if (thumbCursor != null) {
            thumbCursor.close();
        }
        return path;
    }
    private String data;
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    private long dateAdded;

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }


    /**
     * Read by getThumbnail as a rotation in degrees for stored thumbnails only; the BitmapCrop
     * fallback path does not apply it here.
     */
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * The thumbnail code never reads or changes this flag.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
