/*
 * Drives the template flow end to end with native graphics. It taps a row in the template list and
 * follows the started intent into CollagePhotoSelector_new. It then feeds the selector generated
 * solid-colour photos and checks the collage saved at Constant.path pixel by pixel. Template
 * coordinates are in a 3060 space and are scaled to the 1080-wide output by px. The tests read
 * static state in Constant (templateModel, path) that the activities write, so each check reads it
 * only after the step that sets it.
 */
package sollebex.nikunj.frames.a_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import sollebex.nikunj.frames.ShareActivity;
import sollebex.nikunj.frames.util.Constant;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateComposeTest {
    /**
     * Expected colour wherever no photo cell covers the collage in template 0; it is compared with
     * near, not exactly.
     */
    private static final int BG = Color.rgb(245, 230, 176);

    /**
     * Writes a 60x40 PNG filled with one colour into the app cache directory and returns a file
     * Uri, the form choosedClick accepts; a repeated name overwrites the earlier file.
     */
    private Uri photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    /**
     * Each RGB channel may differ by at most 7 and alpha is ignored, so small colour shifts from
     * scaling and re-encoding the collage do not fail the checks.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    /** 3060 space to the 1080 output. */
    private static int px(int v) {
        // Integer division truncates, e.g. 840 * 1080 / 3060 = 907200 / 3060 = 296.47, giving
        // pixel 296; the largest template value 3060 gives 3304800 before dividing, well inside
        // int.
        return v * 1080 / 3060;
    }

    /**
     * The list is measured and laid out at 480x800 by hand so findViewByPosition returns a real
     * row. A DOWN/UP pair at the row's centre then acts as a tap that starts the selector. The
     * selector is built from that same intent so it receives whatever the list put in it.
     */
    private CollagePhotoSelector_new pickTemplate(int position) {
        TemplateRecyclerVIewActivity list = Robolectric.buildActivity(TemplateRecyclerVIewActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(sollebex.nikunj.frames.R.id.recyclerViewTemplate);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        View row = recycler.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // DOWN at time 0 and UP at 10 ms form a short tap rather than a long press or a drag.
        recycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CollagePhotoSelector_new.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CollagePhotoSelector_new.class, next).setup().get();
    }

    @Test
    public void pickedTemplateComposesThePhotosIntoItsCellsAndOpensShare() throws Exception {
        CollagePhotoSelector_new selector = pickTemplate(0);
        // Picking template 0 loads its model into Constant.templateModel, and that model has two
        // image cells, one for each photo passed below.
        assertEquals(2, Constant.templateModel.getImageItem().size());
        selector.choosedClick(Arrays.asList(photo("red", Color.RED), photo("blue", Color.BLUE)));
        // Runs work posted to the main thread, such as saving the collage and starting the share
        // screen, before the results are checked.
        ShadowLooper.idleMainLooper();

        Intent share = shadowOf(selector).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Constant.path);
        assertNotNull(saved);
        assertEquals(1080, saved.getWidth());
        // cell 1 is (200,200)-(1480,2000), cell 2 (1580,1060)-(2860,2860)
        assertTrue(near(Color.RED, saved.getPixel(px(840), px(1100))));
        assertTrue(near(Color.BLUE, saved.getPixel(px(2220), px(1960))));
        assertTrue(near(BG, saved.getPixel(px(840), px(2100))));
        assertTrue(near(BG, saved.getPixel(px(1530), px(1100))));
        assertTrue(near(BG, saved.getPixel(px(2220), px(960))));

        // a second collage within the same minute gets its own file
        String first = Constant.path;
        selector.choosedClick(Arrays.asList(photo("green", Color.GREEN), photo("blue", Color.BLUE)));
        assertNotEquals(first, Constant.path);
        // The first file still shows red in cell 1, so the second save wrote a new file instead of
        // replacing it.
        assertTrue(near(Color.RED, BitmapFactory.decodeFile(first).getPixel(px(840), px(1100))));
    }

    @Test
    public void maskKeepsThePhotoInsideItsShapeOnly() throws Exception {
        // Template 1 has a single cell, so one photo fills it.
        CollagePhotoSelector_new selector = pickTemplate(1);
        selector.choosedClick(Arrays.asList(photo("green", Color.GREEN)));
        Bitmap saved = BitmapFactory.decodeFile(Constant.path);
        // the cell is the square (530,530)-(2530,2530) with a circle mask
        assertTrue(near(Color.GREEN, saved.getPixel(px(1530), px(1530))));
        // (600,2460) is inside the square but 930 from the circle's centre (1530,1530) on both
        // axes, about 1315 away, beyond the radius of 1000. It therefore shows this template's own
        // background colour, not the photo.
        assertTrue(near(Color.rgb(176, 214, 245), saved.getPixel(px(600), px(2460))));
    }
}
