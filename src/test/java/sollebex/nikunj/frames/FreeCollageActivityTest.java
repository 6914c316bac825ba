/*
 * Robolectric tests of the free collage screen, opened through the free photo picker with three
 * identical half-red, half-blue photos. assertFollows checks that each photo's on-screen centre,
 * rotation and scale match a preset's cell. The tests switch presets, drag a photo and toggle the
 * border, then select a photo to flip and filter it, blur the background and save. They reach
 * shared state through the activity's static tlView, viewTemplateBottomBar1 and
 * FreeView.mCurrentFace.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.frames.view.ViewFreeCommonBar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeCollageActivityTest {

    /** Left half red, right half blue. */
    private Uri photo(String name) throws Exception {
        // The photo is 80 x 60, with columns 0..39 red and 40..79 blue.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 60; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    private FreeCollageActivity openWithThreePhotos() throws Exception {
        FreeMultiPhotoSelectorActivity picker = Robolectric.buildActivity(FreeMultiPhotoSelectorActivity.class).setup().get();
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            uris.add(photo("p" + i));
        }
        // Handing the picker the three Uris must start FreeCollageActivity. The test then builds
        // it from that same intent.
        picker.choosedClick(uris);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(FreeCollageActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window so layout gives the views real sizes. Idling runs work
        // posted after that layout.
        FreeCollageActivity activity = Robolectric.buildActivity(FreeCollageActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void assertFollows(FrameLayoutInfo_Free preset) {
        FreeCollageActivity.FreeCollageView view = FreeCollageActivity.tlView;
        assertTrue(view.getWidth() > 0);
        for (int i = 0; i < 3; i++) {
            FreeView face = view.getFaces().get(i);
            ComposeLayoutInfo_Free cell = preset.layoutInfoes.get(i);
            // Preset positions are in a 306-unit square scaled to the view. For example, x = 153
            // on a 612 px view means a centre at 306 px. The face centre is computed as left plus
            // translation plus half the width, within 1.5 px.
            assertEquals(cell.position.x * view.getWidth() / 306f, face.getLeft() + face.getTranslationX() + face.getWidth() / 2f, 1.5f);
            assertEquals(cell.position.y * view.getHeight() / 306f, face.getTop() + face.getTranslationY() + face.getHeight() / 2f, 1.5f);
            // Cell rotation is stored in radians, while View.getRotation() reports degrees.
            assertEquals(Math.toDegrees(cell.rotateRadius), face.getRotation(), 0.01f);
            assertEquals(cell.scale, face.getScaleX(), 0.001f);
        }
    }

    @Test
    public void photosFollowTheChosenPreset() throws Exception {
        FreeCollageActivity activity = openWithThreePhotos();
        List<FrameLayoutInfo_Free> presets = new ComposeManager_Free().itemsOfPhotoNumber(ComposeManager_Free.FreeComposeType.COMPOSE_11, 3);
        // With three photos, the screen starts on the first three-photo preset of COMPOSE_11.
        assertFollows(presets.get(0));

        activity.findViewById(R.id.ly_frame).performClick();
        // The frame tool puts a strip into the tool container. Its first child is a row with one
        // button per preset.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.free_tool_container)).getChildAt(0);
        LinearLayout row = (LinearLayout) strip.getChildAt(0);
        assertEquals(presets.size(), row.getChildCount());
        row.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertFollows(presets.get(3));
    }

    @Test
    public void aBorderToggleKeepsWhereThePhotoWasDragged() throws Exception {
        FreeCollageActivity activity = openWithThreePhotos();
        FreeView face = FreeCollageActivity.tlView.getFaces().get(0);
        float x = face.getLeft() + face.getTranslationX() + face.getWidth() / 2f;
        float y = face.getTop() + face.getTranslationY() + face.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag moves the first photo by (30, 20) from its centre.
        FreeCollageActivity.tlView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        FreeCollageActivity.tlView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        FreeCollageActivity.tlView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        // Toggling the border must keep the dragged offset rather than snap the photo back to its
        // preset spot.
        activity.CommonClicked(ViewFreeCommonBar.COMMON_BORDER);
        ShadowLooper.idleMainLooper();
        assertEquals(x + 30, face.getLeft() + face.getTranslationX() + face.getWidth() / 2f, 1.5f);
        assertEquals(y + 20, face.getTop() + face.getTranslationY() + face.getHeight() / 2f, 1.5f);
    }

    @Test
    public void flipFilterAndBlurChangeThePictureAndItIsSaved() throws Exception {
        FreeCollageActivity activity = openWithThreePhotos();
        FreeCollageActivity.FreeCollageView view = FreeCollageActivity.tlView;
        FreeView face = view.getFaces().get(0);
        float x = face.getLeft() + face.getTranslationX() + face.getWidth() / 2f;
        float y = face.getTop() + face.getTranslationY() + face.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A tap without a move selects the photo under it, which becomes FreeView.mCurrentFace and
        // hides the main bottom bar.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        FreeView selected = FreeView.mCurrentFace;
        assertNotNull(selected);
        assertEquals(View.GONE, FreeCollageActivity.viewTemplateBottomBar1.getVisibility());

        activity.findViewById(R.id.item_reversal).performClick();
        Bitmap mirrored = selected.getBitmap();
        // After the flip, the left side shows blue and the right side red.
        assertEquals(Color.BLUE, mirrored.getPixel(5, 30));
        assertEquals(Color.RED, mirrored.getPixel(75, 30));

        activity.findViewById(R.id.item_filter).performClick();
        activity.findViewById(R.id.item_filter).performClick(); // a second tap closes the bar
        assertEquals(View.GONE, activity.findViewById(R.id.viewSelectorFilterfree).getVisibility());
        activity.findViewById(R.id.item_filter).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSelectorFilterfree).getVisibility());
        // The filter buttons sit in the first child of the panel's second child.
        LinearLayout filters = (LinearLayout) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.viewSelectorFilterfree)).getChildAt(1)).getChildAt(0);
        filters.getChildAt(3).performClick();
        // The fourth filter is expected to turn the red half exactly yellow and the blue half
        // exactly cyan.
        assertEquals(Color.YELLOW, selected.getBitmap().getPixel(5, 30));
        assertEquals(Color.CYAN, selected.getBitmap().getPixel(75, 30));

        activity.findViewById(R.id.hide_filter).performClick();
        assertEquals(View.VISIBLE, FreeCollageActivity.viewTemplateBottomBar1.getVisibility());
        activity.findViewById(R.id.ly_bg_blur).performClick();
        Bitmap background = ((BitmapDrawable) view.getBackground()).getBitmap();
        // The blurred background mixes red and blue at its middle column but stays pure red near
        // the left edge.
        int edge = background.getPixel(background.getWidth() / 2, 150);
        assertTrue(Color.red(edge) > 60 && Color.blue(edge) > 60);
        assertEquals(Color.RED, background.getPixel(2, 150));

        activity.findViewById(R.id.ly_share_container).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Constant.path);
        // The saved image has the view's width, so view coordinates can be used directly on it.
        assertEquals(view.getWidth(), saved.getWidth());
        int sx = Math.round(selected.getLeft() + selected.getTranslationX() + selected.getWidth() / 2f);
        int sy = Math.round(selected.getTop() + selected.getTranslationY() + selected.getHeight() / 2f);
        int middle = saved.getPixel(sx, sy);
        // Both filtered colours have full green, so the pixel under the selected photo's centre
        // must be strongly green.
        assertTrue(Color.green(middle) > 150);
    }
}
