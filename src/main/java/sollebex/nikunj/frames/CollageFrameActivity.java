/*
 * Collage-frame screen that fills in the template activity's hooks: top ad placement, tablet
 * detection and sharing. onShareClick keeps the bitmap in the static mShareBitmap and saves it as
 * a JPEG. On success, ShareSaveListener records the saved path and a decoded copy in Constant and
 * opens ShareActivity. Both save callbacks recycle mShareBitmap and dismiss the progress dialog.
 */
package sollebex.nikunj.frames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import sollebex.nikunj.frames.util.Constant;

public class CollageFrameActivity extends TemplateCollageFrameActivity {
    public static final String admob_id = "xxxx";
    public static Bitmap mShareBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public EnumAd getAdSetting() {
        return EnumAd.TopAD;
    }

    @Override
    public boolean isPadScreen() {
        // Returns exactly what SysConfig.isPadScreenMode reports.
        if (SysConfig.isPadScreenMode(this)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onShareClick(Bitmap _mShareBitmap) {
        mShareBitmap = _mShareBitmap;
        SaveToSD.saveImage(CollageFrameActivity.this, mShareBitmap, SaveDIR.PICTURESAPPDIR, "CollagePro", Bitmap.CompressFormat.JPEG, new ShareSaveListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    class ShareSaveListener implements SaveDoneListener {

        @Override
        public void onSaveDone(String path, Uri uri) {

            if (uri != null) {
                Constant.path = path;
                // Constant.finalImage is a separate bitmap decoded from the saved file, so
                // recycling mShareBitmap below leaves it intact.
                Constant.finalImage = BitmapFactory.decodeFile(path);
                Intent intent1 = new Intent(CollageFrameActivity.this, ShareActivity.class);
                startActivity(intent1);
            }
            // This cleanup runs even when uri is null, so a save without a uri still frees the
            // bitmap and closes the dialog.
            if (null != mShareBitmap
                    && !mShareBitmap.isRecycled()) {
                mShareBitmap.recycle();
                mShareBitmap = null;
            }
            mShareBitmap = null;
            dismissProcessDialog();
        }

        @Override
        public void onSavingException(Exception e) {
            if (null != mShareBitmap
                    && !mShareBitmap.isRecycled()) {
                mShareBitmap.recycle();
            }
            mShareBitmap = null;
            dismissProcessDialog();
            Toast.makeText(CollageFrameActivity.this, "Unable to save image", Toast.LENGTH_SHORT).show();
        }

    }
}
