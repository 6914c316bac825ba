/*
 * Drives StickerActivity and its round trip to StickerManagerActivity. On first show it expects
 * two categories and three stickers in the selected one. A cancelled manager result must leave the
 * grid as it was. An OK result naming a category must add any new category to the list and show
 * that category's stickers, and a category click must switch the grid.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void showsImportedCategoriesAndReturnsFromTheManagerToTheChosenOne() {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.recyclerViewMainSticker);
        RecyclerView grid = activity.findViewById(R.id.recyclerGridSticker);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        activity.findViewById(R.id.ly_back).performClick();
        Intent manager = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StickerManagerActivity.class.getName(), manager.getComponent().getClassName());

        // A cancelled result with no data leaves the three stickers shown.
        shadowOf(activity).receiveResult(manager, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getItemCount());

        new BaseStickerModel("a.png", "Animals", 1, activity.getFilesDir() + "/a.png").save(); // just downloaded: it comes first
        // The OK result's "data" selects "Shapes", which holds two stickers. The category list
        // grows to three with the newly saved "Animals".
        shadowOf(activity).receiveResult(manager, Activity.RESULT_OK, new Intent().putExtra("data", "Shapes"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linear_image).performClick(); // Basic
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
