/*
 * Collage tests in three parts. The first checks template cell geometry as bounding boxes, with
 * and without a frame width. The second goes from the picker through the template editor to the
 * saved JPEG, checking pixels in each cell and on the share screen. The third applies each
 * bottom-bar tool in turn and checks collageView.render output. That order matters because each
 * check sees everything applied before it. The helpers assertRect, assertColor, idle and
 * findEditText are used by all three.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.a_template.CollageTemplateBuilder;
import sollebex.nikunj.frames.a_template.TemplateManager_new;
import sollebex.nikunj.frames.manager.FrameCollageResManager;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.frames.view.ViewTemplateFrame;
import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageTest {
    /**
     * Opaque pure red, green and blue as ARGB ints.
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;

    /**
     * Computes the exact bounds of the cell's path in a size by size square with the given frame
     * width, passed twice. Each edge must match within 0.01.
     */
    private static void assertRect(float l, float t, float r, float b, LibCollageInfo cell, float size, float width) {
        RectF box = new RectF();
        cell.getPath(size, width, width).computeBounds(box, true);
        assertEquals(l, box.left, 0.01);
        assertEquals(t, box.top, 0.01);
        assertEquals(r, box.right, 0.01);
        assertEquals(b, box.bottom, 0.01);
    }

    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8, 16) within 24 each and ignores
        // alpha, which leaves room for JPEG loss and scaling. For example, 0xFFF00A05 passes as
        // red: 240 against 255 differs by 15.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 24);
        }
    }

    /**
     * Runs only tasks due now on the main looper, without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void templateCellsAreTheirPolygonsInsetByTheFrame() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<TemplateRes> list = new ArrayList<>();
        new CollageTemplateBuilder(ctx).addGroup5Templates(list, ctx, 0, 0, 0, 0);
        assertEquals("g5_14", list.get(0).getName());
        List<LibCollageInfo> cells = list.get(0).getCollageInfo();
        assertEquals(5, cells.size());
        // With size 3060 and width 0 the cells are their raw polygons: cell 0 is half the width by
        // a third of the height, 1530 by 1020. At 306 these scale to 153 by 102, and the width
        // becomes 3. The outer edges then sit at 3, and the shared edges at 153 − 1.5 = 151.5 and
        // 102 − 1.5 = 100.5.
        assertRect(0, 0, 1530, 1020, cells.get(0), 3060, 0);
        assertRect(1530, 2040, 3060, 3060, cells.get(4), 3060, 0);
        // a 306 square is a tenth: outer edges move in by the width, shared edges by half of it
        assertRect(3, 3, 151.5f, 100.5f, cells.get(0), 306, 30);
        // asset templates take their cells from TemplateInfo.xml
        List<LibCollageInfo> g3_2 = new TemplateManager_new(ctx, 3).getRes(1).getCollageInfo();
        // getRes(1) is the second template of the three-photo group. Its cell 2 fills the lower
        // half at full width.
        assertEquals(3, g3_2.size());
        assertRect(0, 1530, 3060, 3060, g3_2.get(2), 3060, 0);
    }

    @Test
    public void threePickedPhotosAreSavedInTheirCellsAndShared() throws Exception {
        // The third photo is portrait (40 by 60) while the other two are landscape, so the editor
        // must fit differing aspect ratios.
        MediaStoreFake.install(PhotoPickerTest.image("r.png", RED, 60, 40),
                PhotoPickerTest.image("g.png", GREEN, 60, 40), PhotoPickerTest.image("b.png", BLUE, 40, 60));
        CollagePhotoSelector picker = PhotoPickerTest.open(CollagePhotoSelector.class, 3);
        // Taps in grid order, so red, green and blue become the first, second and third photos.
        for (int i = 0; i < 3; i++) {
            PhotoPickerTest.tap(picker, i);
        }
        picker.findViewById(R.id.photo_done).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageFrameActivity.class.getName(), next.getComponent().getClassName());

        CollageFrameActivity editor = Robolectric.buildActivity(CollageFrameActivity.class, next).setup().get();
        editor.findViewById(R.id.ly_template).performClick();
        AdapterView<?> strip = editor.findViewById(R.id.templateList);
        strip.performItemClick(null, 1, 1); // template/3/2: two cells above, one below
        editor.findViewById(R.id.ly_share_container).performClick();

        Intent shared = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), shared.getComponent().getClassName());
        // Constant.path is the static path the share step saves to.
        assertTrue(Constant.path, Constant.path.contains("CollagePro") && Constant.path.endsWith(".jpg"));
        try (InputStream in = new FileInputStream(Constant.path)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is a real JPEG whatever its
            // name says.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap saved = BitmapFactory.decodeFile(Constant.path);
        assertEquals(TemplateCollageFrameActivity.SAVE_SIZE, saved.getWidth());
        // The sample points lie in the upper-left, upper-right and lower cells. The centre point
        // sits on the white frame between the upper and lower cells.
        assertColor(RED, saved.getPixel(270, 270));
        assertColor(GREEN, saved.getPixel(810, 270));
        assertColor(BLUE, saved.getPixel(540, 810));
        assertColor(Color.WHITE, saved.getPixel(540, 540)); // the frame between the cells
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shared).setup().get();
        android.graphics.drawable.BitmapDrawable shown = (android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) share.findViewById(R.id.ivshareimage)).getDrawable();
        // The share screen shows the saved image, so the same point is red there too.
        assertColor(RED, shown.getBitmap().getPixel(270, 270));
    }

    @Test
    public void eachToolFromTheBottomBarShowsInTheCollage() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The editor's tool strips load pictures through Picasso, which needs its provider
        // registered.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent start = new Intent(ctx, CollageFrameActivity.class);
        ArrayList<String> uris = new ArrayList<>();
        // A plain file Uri of a 50 by 50 image is passed directly, skipping the picker and the
        // media provider.
        uris.add(Uri.fromFile(PhotoPickerTest.image("p.png", 0xFF2040C0, 50, 50)).toString());
        start.putStringArrayListExtra("uris", uris);
        CollageFrameActivity editor = Robolectric.buildActivity(CollageFrameActivity.class, start).setup().get();
        idle();
        // Reads the editor's collageView field directly so each later check can call render.
        TemplateCollageFrameActivity.CollageView collage = editor.collageView;
        View none = new View(ctx);

        // filter: a tap on the cell opens the filter strip; "denim02" inverts the photo
        float x = collage.getWidth() * 0.8f, y = collage.getWidth() * 0.3f;
        // Touch point at 80% across and 30% down, both measured against the width. DOWN and UP 50
        // ms apart make a tap.
        long t = SystemClock.uptimeMillis();
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // After the tap, the filter strip is the first child of tool_container.
        AdapterView<?> filters = (AdapterView<?>) ((ViewGroup) editor.findViewById(R.id.tool_container)).getChildAt(0);
        filters.performItemClick(null, 3, 3);
        // Inverting 0x2040C0 channel by channel gives 0xDF, 0xBF, 0x3F, the colour expected inside
        // the cell.
        assertColor(0xFFDFBF3F, collage.render(1080, none).getPixel(800, 300));

        // background colour, then a gradient from the common bar
        for (int i = 0; i < 2; i++) {
            // Two pack entries in "packB", each a 100 by 100 red PNG. They become the two
            // thumbnails checked below.
            new BaseBGModel("b" + i, "packB", 1, PhotoPickerTest.image("b" + i + ".png", RED, 100, 100).getPath()).save();
        }
        editor.findViewById(R.id.ly_bg).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.list_color)).performItemClick(null, 2, 2);
        // The corner pixel (3, 3) is background, so it shows the colour chosen from list_color.
        assertColor(RED, collage.render(1080, none).getPixel(3, 3));
        // a downloaded background pack: its thumbnails sit side by side in the strip
        editor.findViewById(R.id.txt_texture).performClick();
        idle();
        ((RecyclerView) editor.findViewById(R.id.horizontalListView1)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imagetemplate).performClick();
        idle();
        // One thumbnail per BaseBGModel row saved in "packB".
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rv_SubCategory)).getChildCount());
        ((AdapterView<?>) editor.findViewById(R.id.bgList)).performItemClick(null, 3, 3); // the dot patterns
        ((AdapterView<?>) editor.findViewById(R.id.imgbgList)).performItemClick(null, 0, 0);
        // The expected corner colour is the dot asset's top-left pixel.
        Bitmap dot;
        try (InputStream in = ctx.getAssets().open("bg/dot/1.png")) {
            dot = BitmapFactory.decodeStream(in);
        }
        assertColor(dot.getPixel(0, 0), collage.render(1080, none).getPixel(3, 3));
        editor.findViewById(R.id.ly_common).performClick();
        // The common bar is now the first child of tool_container. Setting img_add invisible must
        // hide that view.
        CommonBarView bar = (CommonBarView) ((ViewGroup) editor.findViewById(R.id.tool_container)).getChildAt(0);
        bar.setBlurImage(dot);
        bar.setImgAddVisible(false);
        assertEquals(View.GONE, bar.findViewById(R.id.img_add).getVisibility());
        editor.findViewById(R.id.item_gradient).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.horizontalGradientListView)).performItemClick(null, 0, 0);
        // Builds the expected image by drawing GradientManager's first gradient over a 1080
        // square. Comparing two opposite corners checks both ends of the gradient.
        Bitmap expected = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
        android.graphics.drawable.GradientDrawable g = ((GradientRes) new GradientManager(ctx).getRes(0)).getGradientDrawable();
        g.setBounds(0, 0, 1080, 1080);
        g.draw(new Canvas(expected));
        Bitmap out = collage.render(1080, none);
        assertColor(expected.getPixel(3, 3), out.getPixel(3, 3));
        assertColor(expected.getPixel(1076, 1076), out.getPixel(1076, 1076));

        // frame from a downloaded pack: drawn over the whole collage
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A 4 by 4 frame, transparent except magenta at (0, 0). Stretched over a 1080 collage,
        // that pixel covers about the first 270 by 270, which contains (20, 20).
        frame.setPixel(0, 0, 0xFFFF00FF);
        java.io.File frameFile = new java.io.File(ctx.getFilesDir(), "frame.png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(frameFile)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        new BaseFrameModel("f1", "packA", 1, frameFile.getPath()).save();
        editor.findViewById(R.id.ly_frame).performClick();
        // Child 0 is a ViewPager of shaped layouts and child 1 the pack strip. The page count is
        // (count + 11) / 12, rounding up: 25 layouts give 36 / 12 = 3 pages.
        LinearLayout panel = (LinearLayout) ((ViewGroup) editor.findViewById(R.id.tool_container)).getChildAt(0);
        // the shaped layouts, each once, twelve to a page
        assertEquals((new FrameCollageResManager(ctx, 1).getCount() + 11) / 12, ((ViewPager) panel.getChildAt(0)).getAdapter().getCount());
        ((ViewTemplateFrame) panel.getChildAt(1)).setSubAdapter("packA");
        idle();
        RecyclerView subs = editor.findViewById(R.id.rv_SubCategory);
        // Clicking the first item of the "packA" strip applies the saved frame over the collage.
        subs.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertColor(0xFFFF00FF, collage.render(1080, none).getPixel(20, 20));

        // an emoji sticker lands in the middle
        editor.findViewById(R.id.ly_sticker).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.sticker_gridView)).performItemClick(null, 0, 0);
        Bitmap emoji;
        try (InputStream in = ctx.getAssets().open("emoji/1.png")) {
            emoji = BitmapFactory.decodeStream(in);
        }
        // The sticker is expected to be centred, so the render's centre matches the emoji's centre
        // pixel (32, 32).
        assertColor(emoji.getPixel(32, 32), collage.render(1080, none).getPixel(540, 540));

        // a label's white text
        editor.findViewById(R.id.ly_label).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's EditText is found by walking its view tree rather than by id.
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("MMMM");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        out = collage.render(1080, none);
        int white = 0;
        // Counts exactly white pixels along row 540 from x 300 to 779. Any hit means the label's
        // text was drawn.
        for (int px = 300; px < 780; px++) {
            if (out.getPixel(px, 540) == Color.WHITE) {
                white++;
            }
        }
        assertTrue(white > 0);

        // brush: the panel keeps its own height under the collage, and a stroke is in the saved image
        editor.findViewById(R.id.ly_brush).performClick();
        editor.findViewById(R.id.pen_brush).performClick();
        idle();
        // Opening the pen must not squeeze the collage to zero height or push the bottom bar off
        // screen.
        assertTrue(collage.getHeight() > 0 && editor.findViewById(R.id.bottom_bar).isShown());
        t = SystemClock.uptimeMillis();
        // Vertical stroke from (10, 10) to (10, height − 10) in view coordinates.
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, collage.getHeight() - 10, 0));
        collage.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, collage.getHeight() - 10, 0));
        editor.findViewById(R.id.ly_share_container).performClick();
        out = BitmapFactory.decodeFile(Constant.path);
        // Scales the view x of 10 to the saved image's width. For example, a view 720 wide and an
        // image 1080 wide give x 15, checked at the image's middle row.
        assertColor(Color.BLACK, out.getPixel(10 * out.getWidth() / collage.getWidth(), out.getHeight() / 2));
    }

    /**
     * Depth-first search that returns the first EditText found, or null if there is none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
