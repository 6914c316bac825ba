/*
 * Collects exactly as many photos as the shared template has image cells and composes them into
 * one square bitmap. It writes that bitmap to external storage and sets it and its path in
 * Constant before opening ShareActivity. compose draws in layers: the background, then each photo
 * clipped to its polygon and optionally masked, then texts, then stickers, each layer over the
 * earlier ones. Cell points are in a 3060-unit square scaled to the output size, while text and
 * sticker boxes are fractions of the output side. compose, centerCrop and drawText take all their
 * input as arguments and read no fields.
 */
package sollebex.nikunj.frames.a_template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sollebex.nikunj.frames.MultiPhotoSelectorActivity;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ShareActivity;
import sollebex.nikunj.frames.a_template.model.ImageItem;
import sollebex.nikunj.frames.a_template.model.StickerItem;
import sollebex.nikunj.frames.a_template.model.TemplateModel;
import sollebex.nikunj.frames.a_template.model.TextItem;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.frames.util.BitmapUtil;

/**
 * Picks one photo per image item of Constant.templateModel, composes the template (files in
 * Constant.templatesPath, coordinates in a 3060x3060 space), saves it and opens the share screen.
 */
public class CollagePhotoSelector_new extends MultiPhotoSelectorActivity {
    /**
     * Side of the square that image-cell points are given in; compose scales them by size / SPACE.
     */
    static final float SPACE = 3060f;
    /**
     * Side in pixels of the composed image, also passed as the size argument when each photo is
     * loaded.
     */
    static final int OUTPUT = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = Constant.templateModel.getImageItem().size();
        setMaxPickPhotos(count);
        // Min and max are equal, so the picker asks for exactly one photo per image cell.
        setMinPickPhotos(count);
        setSelectorColor(R.color.photo_select_color);
    }

    @Override
    public void choosedClick(List<Uri> uris) {
        List<Bitmap> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // Photos keep their pick order, and compose pairs photo i with image item i.
            photos.add(BitmapUtil.sampeZoomFromUri(this, uri, OUTPUT));
        }
        Bitmap result = compose(this, Constant.templateModel, Constant.templatesPath, photos, OUTPUT);
        File file = storeImage(result);
        // If the save fails, the screen stays open and nothing is set in Constant.
        if (file == null) {
            return;
        }
        Constant.finalImage = result;
        Constant.path = file.getPath();
        startActivity(new Intent(this, ShareActivity.class));
        // Finishing here means Back from ShareActivity does not return to the selector.
        finish();
    }

    /** Background, then each photo filling its cell (polygon, and mask if any), then texts and stickers. */
    public static Bitmap compose(Context context, TemplateModel model, String dir, List<Bitmap> photos, int size) {
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Scale from template space to pixels: at size 1080, k = 1080 / 3060 ≈ 0.353, so the point
        // (3060, 1530) lands at (1080, 540).
        float k = size / SPACE;
        Bitmap bg = BitmapFactory.decodeFile(dir + model.getBgUrl());
        // A missing or unreadable background file decodes to null and leaves the canvas
        // transparent.
        if (bg != null) {
            canvas.drawBitmap(bg, null, new Rect(0, 0, size, size), paint);
        }
        List<ImageItem> items = model.getImageItem();
        // Bounded by both lists, so extra image items or extra photos are skipped.
        for (int i = 0; i < items.size() && i < photos.size(); i++) {
            List<Point> points = items.get(i).getPointList();
            Path path = new Path();
            for (int j = 0; j < points.size(); j++) {
                if (j == 0) {
                    path.moveTo(points.get(j).x * k, points.get(j).y * k);
                } else {
                    path.lineTo(points.get(j).x * k, points.get(j).y * k);
                }
            }
            path.close();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Rect cell = new Rect();
            // Rounds outward, so the integer cell contains the whole polygon.
            bounds.roundOut(cell);
            Bitmap layer = Bitmap.createBitmap(cell.width(), cell.height(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(layer);
            // The layer's origin is the cell's corner, so the path is moved by the same amount
            // before clipping.
            path.offset(-cell.left, -cell.top);
            c.clipPath(path);
            Rect whole = new Rect(0, 0, cell.width(), cell.height());
            // The photo's centred crop is stretched over the whole cell, and the clip keeps only
            // the inside of the polygon.
            c.drawBitmap(photos.get(i), centerCrop(photos.get(i), cell.width(), cell.height()), whole, paint);
            String mask = items.get(i).getMaskimage();
            if (mask != null) {
                Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
                // DST_IN keeps the layer only where the mask is opaque and scales its alpha by the
                // mask's, so the mask file, stretched to the cell, cuts the photo's outline.
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                c.drawBitmap(BitmapFactory.decodeFile(dir + mask), null, whole, maskPaint);
            }
            // Masking a separate layer first, instead of drawing the photo directly, keeps the
            // mask from erasing the background or cells already on the canvas.
            canvas.drawBitmap(layer, cell.left, cell.top, null);
        }
        for (TextItem text : model.getTextItems()) {
            drawText(context, canvas, text, size);
        }
        for (StickerItem sticker : model.getStickerItems()) {
            Bitmap image = BitmapFactory.decodeFile(dir + sticker.getName());
            // The sticker box as fractions of the output side: width 0.5 and height 0.2 at size
            // 1080 give a 540 by 216 box.
            float boxW = sticker.getWidth() * size, boxH = sticker.getHeight() * size;
            // The smaller ratio keeps the aspect and fits both sides: a 200 by 100 image gets fit
            // = min(2.7, 2.16) = 2.16, so it is drawn 432 by 216.
            float fit = Math.min(boxW / image.getWidth(), boxH / image.getHeight());
            float w = image.getWidth() * fit, h = image.getHeight() * fit;
            // xPos spreads the box across the free width, from 0 at the left edge to 1 at the
            // right; xPos 0.5 gives 270, plus (540 - 432) / 2, so left = 324.
            float left = sticker.getXpos() * (size - boxW) + (boxW - w) / 2;
            float top = sticker.getYpos() * (size - boxH) + (boxH - h) / 2;
            canvas.drawBitmap(image, null, new RectF(left, top, left + w, top + h), paint);
        }
        return out;
    }

    /** The largest part of the photo with the cell's aspect, around its centre. */
    static Rect centerCrop(Bitmap photo, int w, int h) {
        // The smaller ratio makes the crop as large as the photo allows: a 1000 by 800 photo and a
        // 300 by 300 cell give scale 2.667, a crop of 800 by 800 and Rect(100, 0, 900, 800).
        float scale = Math.min(photo.getWidth() / (float) w, photo.getHeight() / (float) h);
        int cw = Math.round(w * scale), ch = Math.round(h * scale);
        int left = (photo.getWidth() - cw) / 2, top = (photo.getHeight() - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    /** The text's lines, centred in its box (placed by xPos/yPos across the free space), shrunk to fit, turned by rotate degrees. */
    static void drawText(Context context, Canvas canvas, TextItem item, int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), item.getTypeFace()));
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        paint.setColor(Color.parseColor(item.getTextColor()));
        paint.setTextAlign(Paint.Align.CENTER);
        // The item's size is given for a 1080-pixel canvas and scales with the output side.
        paint.setTextSize(item.getSize() * size / 1080f);
        // With no limit, trailing empty lines are dropped, unlike TextDrawer's split.
        String[] lines = item.getText().split("\n");
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        float boxW = item.getWidth() * size, boxH = item.getHeight() * size;
        // Fit only shrinks, never enlarges: a 600-wide line in a 540-wide box gives 0.9. An empty
        // text measures 0 wide, so boxW / 0 is Infinity and only the height and 1 limit it.
        float fit = Math.min(1f, Math.min(boxW / widest, boxH / (paint.getFontSpacing() * lines.length)));
        paint.setTextSize(paint.getTextSize() * fit);
        float left = item.getXpos() * (size - boxW), top = item.getYpos() * (size - boxH);
        // Read again after the resize, because font spacing changes with text size.
        float lineHeight = paint.getFontSpacing();
        // Centres the block vertically; ascent is negative, so subtracting it moves from the
        // block's top to the first baseline.
        float y = top + (boxH - lineHeight * lines.length) / 2 - paint.ascent();
        canvas.save();
        // Rotation is about the box centre, and save and restore keep it from turning later texts
        // and stickers.
        canvas.rotate(item.getRotate(), left + boxW / 2, top + boxH / 2);
        for (String line : lines) {
            canvas.drawText(line, left + boxW / 2, y, paint);
            y += lineHeight;
        }
        canvas.restore();
    }

    /** Saved as the frame editor saves: a PNG in the app's folder of external storage, then scanned. */
    private File storeImage(Bitmap image) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        dir.mkdirs();
        // A timestamp down to milliseconds gives each save its own name.
        File file = new File(dir, "MI_" + new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date()) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value of 100 does not change PNG output.
            boolean written = image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The stream is closed before the result is checked, so a failed compress still
            // releases it.
            fos.close();
            if (!written) {
                throw new IOException("Could not write " + file.getPath());
            }
            // Scanning lets the media store and galleries list the new file.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        } catch (IOException e) {
            // Any IOException ends here and gives null, including one from opening the file when
            // the folder could not be created.
            Log.e("CollagePhotoSelector", e.getMessage() + "");
            return null;
        }
        return file;
    }
}
