/*
 * Robolectric tests with native graphics that drive the frame editor as a user would. Before each
 * test, setup saves one sticker, two frames and one lens to the app's models, fakes the media
 * store with a single red photo, and walks the photo picker so that it starts the editor. The
 * helpers write solid-colour bitmaps to files, pump the main looper until a condition holds, send
 * drags to the image area, and save by tapping share and decoding the file at Constant.path. The
 * tests then check pixels with the near tolerance. They share the picker and editor fields and the
 * static Constant.path and Constant.finalImage values.
 */
package sollebex.nikunj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import sollebex.nikunj.frames.MediaStoreFake;
import sollebex.nikunj.frames.N_UniqMultiPhotoSelectorActivity;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ShareActivity;
import sollebex.nikunj.frames.drawingview.DrawingView;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.ui.lense.LenseManagerActivity;
import sollebex.nikunj.sticker.TextSticker;

/** The frame editor reached from the one-photo picker: photo under a frame, frames strip, save, stickers, text, brushes, lenses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    /**
     * These are fully opaque ARGB values, so assertEquals on getPixel can match them exactly.
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;
    /**
     * The picker is kept after setup so that the save test can check it was finished too.
     */
    private N_UniqMultiPhotoSelectorActivity picker;
    private FrameActivity editor;

    /**
     * Writes the bitmap into the app's files folder as PNG when the name ends in ".png" and as
     * quality-100 JPEG otherwise. Frames must be PNG so their transparent centre keeps its alpha.
     */
    private static File file(String name, Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    private static Bitmap solid(int color, int size) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** A 100 px frame: a 10 px border in the colour, transparent inside. */
    private static Bitmap frame(int color) {
        Bitmap b = solid(color, 100);
        // This clears the inner 80 x 80 square from 10 to 89, so a pixel such as (5, 50) always
        // lies in the coloured border.
        for (int y = 10; y < 90; y++) for (int x = 10; x < 90; x++) b.setPixel(x, y, Color.TRANSPARENT);
        return b;
    }

    /**
     * Polls up to 300 times. Each round sleeps 10 ms of real time, which lets other threads
     * progress, then advances the main looper by 50 ms. The final assertTrue fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The view's drawable must be a BitmapDrawable, or the cast throws. The coordinates are in
     * bitmap pixels, not view pixels.
     */
    private static int pixel(ImageView v, int x, int y) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(x, y);
    }

    /**
     * Sends DOWN, ten MOVE events at equal tenths of the path, then UP, all to lay_image. That way
     * the touch passes through whatever layers sit on top of the photo. For example, drag(100,
     * 100, 130, 120) moves 3 px right and 2 px down per step.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        View image = editor.findViewById(R.id.lay_image);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++)
            image.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Asserts that the view is shown before clicking, so a hidden control fails the test instead
     * of being clicked silently. It then runs 300 ms of delayed main-looper work posted by the
     * click.
     */
    private void click(int id) {
        View v = editor.findViewById(id);
        assertTrue(v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The editor finishing is the sign that saving completed. decodeFile returns null if nothing
     * readable was written.
     */
    private Bitmap save() throws Exception {
        editor.findViewById(R.id.ly_share_container).performClick();
        waitFor(() -> editor.isFinishing());
        return BitmapFactory.decodeFile(Constant.path);
    }

    /**
     * Each colour channel may differ by at most 69, which absorbs JPEG loss and blending. Alpha is
     * ignored.
     */
    private static boolean near(int c, int r, int g, int b) {
        return Math.abs(Color.red(c) - r) < 70 && Math.abs(Color.green(c) - g) < 70 && Math.abs(Color.blue(c) - b) < 70;
    }

    @Before
    public void openFromPicker() throws Exception {
        // Picasso's provider is registered before any screen loads images through it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        new BaseStickerModel("s1.png", "Cute", 1, file("s1.png", solid(Color.YELLOW, 50)).getPath()).save();
        // The two frames get orders 0 and 1. The tests below expect the editor to open on the
        // green one and the strip's second row to be the blue one.
        new BaseNewFrameModel(file("sample1.jpg", solid(Color.GRAY, 50)).getPath(), 0, file("frame1.png", frame(BLUE)).getPath()).save();
        new BaseNewFrameModel(file("sample2.jpg", solid(Color.GRAY, 50)).getPath(), 1, file("frame2.png", frame(GREEN)).getPath()).save();
        new DownloadedLenseResponse("l1.png", "l1.png", file("l1.png", solid(0xFF000080, 100)).getPath()).save();
        // The fake must be installed before the picker is built, so the picker's grid finds
        // exactly this one photo.
        MediaStoreFake.install(file("photo.jpg", solid(RED, 400)));

        picker = Robolectric.buildActivity(N_UniqMultiPhotoSelectorActivity.class).setup().get();
        final android.widget.GridView grid = picker.findViewById(R.id.photo_grid);
        // The grid fills through looper work, so the test waits for its single row before clicking
        // it.
        waitFor(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        picker.findViewById(R.id.photo_done).performClick();
        // The editor is built from the intent the picker started, so it receives the selected
        // photo.
        editor = Robolectric.buildActivity(FrameActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsThePhotoUnderTheDownloadedFrameAndChangesFrameFromTheStrip() throws Exception {
        ImageView photo = editor.findViewById(R.id.iv_image);
        final ImageView frame = editor.findViewById(R.id.iv_frame);
        int p = pixel(photo, 200, 200);
        assertTrue(Color.red(p) > 240 && Color.green(p) < 20 && Color.blue(p) < 20);
        waitFor(() -> frame.getDrawable() != null);
        // x = 5 falls in the 10 px border of the 100 px frame bitmap.
        assertEquals(GREEN, pixel(frame, 5, 50));

        editor.findViewById(R.id.ly_frame).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lay_frames).getVisibility());
        RecyclerView strip = editor.findViewById(R.id.recyclerframe);
        // Idling lets the RecyclerView lay out, so view holders exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(BLUE, pixel(frame, 5, 50));

        // a drag on the picture (through the sticker and drawing layers) moves the photo
        drag(100, 100, 130, 120);
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        // The expected 30 and 20 are exactly the drag's deltas, so the photo's matrix has to start
        // with no translation.
        assertEquals(30f, m[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, m[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void saveWritesTheComposedImageAndOpensShare() throws Exception {
        final ImageView frame = editor.findViewById(R.id.iv_frame);
        waitFor(() -> frame.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        Bitmap saved = save();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // Picking a photo and then saving should leave no picker behind.
        assertTrue(picker.isFinishing());
        assertNotNull(saved);
        byte[] head = java.nio.file.Files.readAllBytes(new File(Constant.path).toPath());
        assertTrue(Constant.path.endsWith(".jpg") && head[0] == (byte) 0xFF && head[1] == (byte) 0xD8); // JPEG, as named and shared
        int photo = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Four pixels in from the left edge falls inside the green frame's border, while the
        // centre shows the red photo.
        int border = saved.getPixel(4, saved.getHeight() / 2);
        assertTrue(Color.red(photo) > 200 && Color.green(photo) < 60 && Color.blue(photo) < 60);
        assertTrue(Color.green(border) > 200 && Color.red(border) < 60);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        // assertSame checks identity: the share screen must display the very bitmap held in
        // Constant.finalImage.
        assertSame(Constant.finalImage, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivshareimage)).getDrawable()).getBitmap());
    }

    @Test
    public void aSaveThatCannotBeWrittenStaysOnTheEditor() throws Exception {
        // a plain file where the pictures folder goes, so the JPEG can't be created
        new File(Environment.getExternalStorageDirectory(), editor.getString(cn.pedant.SweetAlert.R.string.app_name)).createNewFile();
        editor.findViewById(R.id.ly_share_container).performClick();
        // getLatestDialog is the dialog the save opened. Once it is dismissed, no screen should
        // have been started and the editor must stay open.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void stickerAndStyledTextAreAddedMovedAndSaved() throws Exception {
        click(R.id.ly_sticker);
        // Saving a second category at this point mimics a download in the sticker manager while
        // that screen is open.
        new BaseStickerModel("a.png", "Animals", 1, file("a.png", solid(Color.WHITE, 50)).getPath()).save(); // downloaded in the manager
        editor.findViewById(R.id.layout_sticker).findViewById(R.id.ly_back).performClick();
        // This feeds the manager's result back with the category name under "data". After it, the
        // category list must show both categories.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", "Cute"));
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.recyclerViewMainSticker)).getAdapter().getItemCount());
        RecyclerView grid = editor.findViewById(R.id.recyclerGridSticker);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first grid cell adds that sticker to the picture. The later drag then moves
        // it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imagetemplate).performClick();
        click(R.id.ly_right);
        drag(160, 160, 90, 90); // the 128 px sticker now spans 26..154

        click(R.id.ly_text);
        ((EditText) editor.findViewById(R.id.edt_text)).setText("Hi");
        click(R.id.txtDone);
        // Finishing the text dialog leaves the new TextSticker as the current sticker.
        TextSticker text = (TextSticker) editor.getcurrentSticker();
        assertEquals("Hi", text.getText());
        // The typeface is read through reflection from the private field named paint, so renaming
        // that field breaks this test.
        Field paint = TextSticker.class.getDeclaredField("paint");
        paint.setAccessible(true);
        Typeface before = ((TextPaint) paint.get(text)).getTypeface();
        click(R.id.iv_font);
        Gallery fonts = editor.findViewById(R.id.gridViewFont);
        fonts.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotSame compares Typeface objects, so choosing the fourth font must install a
        // different instance.
        assertNotSame(before, ((TextPaint) paint.get(text)).getTypeface());
        click(R.id.iv_color);
        AdapterView<?> colours = editor.findViewById(R.id.picker);
        assertTrue(colours.isShown());
        colours.performItemClick(null, 6, 6); // #00FFFF
        click(R.id.iv_pattern);
        AdapterView<?> shadows = editor.findViewById(R.id.gridViewBackground);
        assertTrue(shadows.isShown());
        shadows.performItemClick(null, 8, 8); // #0000FF
        ((Gallery) editor.findViewById(R.id.shadow_function)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.ic_uparrow);
        assertEquals(BLUE, text.getColor());
        assertEquals(10, text.getDy(), 0);
        click(R.id.iv_right);
        drag(160, 160, 200, 200); // the 160 px text box now spans 120..280
        click(R.id.ly_lense);
        ((SeekBar) editor.viewTemplateLens.findViewById(R.id.seekbar_opacity)).setProgress(50); // skips the selected text

        Bitmap saved = save();
        // (60, 60) lies inside the moved sticker's 26..154 span, so it must be the yellow sticker.
        assertTrue(near(saved.getPixel(60, 60), 255, 255, 0));
        // (170, 100) is right of the sticker and above the text box, so it should show the red
        // photo.
        assertTrue(near(saved.getPixel(170, 100), 255, 0, 0));
        boolean cyan = false, blue = false;
        // The scan covers 40..289 in both directions. Every cyan pixel must sit right of and below
        // 115, which is inside the text box, and some blue from the text's shadow colour must
        // appear.
        for (int x = 40; x < 290; x++)
            for (int y = 40; y < 290; y++) {
                int c = saved.getPixel(x, y);
                if (near(c, 0, 255, 255)) {
                    cyan = true;
                    assertTrue(x > 115 && y > 115);
                }
                blue |= near(c, 0, 0, 255);
            }
        assertTrue(cyan && blue);
    }

    @Test
    public void twoBrushesAndAnUndoLeaveTheFirstStrokeInTheSavedImage() throws Exception {
        click(R.id.ly_brush);
        click(R.id.pen_brush);
        // The pen draws a horizontal stroke along y = 100. The star brush then draws a vertical
        // one along x = 160 from 180 to 260.
        drag(60, 100, 260, 100);
        click(R.id.star_with_diff_sizeandalpha_brush);
        drag(160, 180, 160, 260);
        DrawingView drawing = editor.findViewById(R.id.drawing_view);
        // Drawing the view into its own bitmap inspects the brush layer alone, without the photo
        // or frame.
        Bitmap layer = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(layer));
        assertTrue(Color.alpha(layer.getPixel(160, 100)) > 0 && Color.alpha(layer.getPixel(160, 220)) > 0);

        click(R.id.undo);
        // The reused bitmap is cleared first, or the undone star stroke would still show from the
        // earlier draw.
        layer.eraseColor(0);
        drawing.draw(new Canvas(layer));
        assertTrue(Color.alpha(layer.getPixel(160, 100)) > 0);
        // After undo, the whole column where the star stroke lay must be fully transparent, while
        // the pen stroke remains.
        for (int y = 170; y < 270; y++) assertEquals(0, Color.alpha(layer.getPixel(160, y)));
        click(R.id.iv_done);
        assertTrue(editor.findViewById(R.id.lay_bottom_main).isShown());

        Bitmap saved = save();
        // The remaining pen stroke shows as near-black in the saved image. The undone stroke's
        // spot shows the red photo again.
        assertTrue(near(saved.getPixel(160, 100), 0, 0, 0));
        assertTrue(near(saved.getPixel(160, 220), 255, 0, 0));
    }

    @Test
    public void lensListShowsTheRowsAndATapAddsAScreenSticker() throws Exception {
        editor.findViewById(R.id.ly_lense).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lenses = editor.viewTemplateLens.findViewById(R.id.frameList);
        // The single lens saved in setup gives exactly one row.
        assertEquals(1, lenses.getAdapter().getItemCount());
        lenses.findViewHolderForAdapterPosition(0).itemView.performClick();

        View image = editor.findViewById(R.id.lay_image);
        // This renders the whole image area, photo and lens together, into one bitmap to sample
        // its centre.
        Bitmap shot = FrameActivity.getBitmapFromView(image);
        int c = shot.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        // SCREEN of red under navy gives magenta-ish; a plain overlay would hide the red
        assertTrue(Color.red(c) > 240 && Color.blue(c) > 100);

        // Saving a second lens mimics a download done in the lens manager, which the back button
        // opens.
        new DownloadedLenseResponse("l2.png", "l2.png", file("l2.png", solid(Color.CYAN, 100)).getPath()).save();
        editor.viewTemplateLens.findViewById(R.id.ly_back).performClick();
        Intent manager = shadowOf(editor).getNextStartedActivity();
        assertEquals(LenseManagerActivity.class.getName(), manager.getComponent().getClassName());
        // A successful result with no data is enough for the list to reload and show both lenses.
        shadowOf(editor).receiveResult(manager, Activity.RESULT_OK, null);
        assertEquals(2, lenses.getAdapter().getItemCount());

        // the opacity bar fades the selected lens: 30% of the navy's SCREEN lift stays in the saved image
        SeekBar opacity = editor.viewTemplateLens.findViewById(R.id.seekbar_opacity);
        assertTrue(opacity.isShown());
        opacity.setProgress(30);
        int saved = save().getPixel(160, 160);
        // Red stays above 200, while blue must fall strictly between 15 and 70. That is a partial
        // lift, neither the full SCREEN effect nor none.
        assertTrue(Color.red(saved) > 200 && Color.blue(saved) > 15 && Color.blue(saved) < 70);
    }
}
