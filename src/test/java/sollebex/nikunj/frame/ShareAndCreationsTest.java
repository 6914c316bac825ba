/*
 * Robolectric tests of the share screen and the creations gallery. Both read JPEGs from a folder
 * named after the app under external storage. The share test fills the static Constant.path and
 * Constant.finalImage before starting ShareActivity, then checks the intents each button starts
 * and where back goes. The gallery tests put zero or two files in that folder and check the list,
 * the preview launch, or the empty-folder toast.
 */
package sollebex.nikunj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ShareActivity;
import sollebex.nikunj.frames.util.Constant;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndCreationsTest {

    @Before
    public void setUp() {
        // Picasso's provider is registered before any screen here loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Writes a 40 x 40 solid JPEG into the app-named folder on external storage, creating the
     * folder if needed. The creations screen lists this folder.
     */
    private File save(String name, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    @Test
    public void shareIntentCarriesTheFileAndBackListsCreations() throws Exception {
        File f = save("MI_01012024_1000.jpg", Color.RED);
        // ShareActivity reads these statics, so they must be set before it is built.
        Constant.path = f.getPath();
        Constant.finalImage = BitmapFactory.decodeFile(f.getPath());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing this package in the shadow package manager lets the button's direct share
        // target resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // with the banner gone, the buttons sit at the bottom and the picture between them and the top bar
        android.view.View buttons = share.findViewById(R.id.lay_share_buttons);
        // The button row's bottom must equal its parent's height, and the image must end exactly
        // where the buttons begin.
        assertEquals(((android.view.View) buttons.getParent()).getHeight(), buttons.getBottom());
        assertEquals(buttons.getTop(), share.findViewById(R.id.ivshareimage).getBottom());
        share.findViewById(R.id.sharewhatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared stream is a file Uri of the saved JPEG, sent with the type image/jpeg.
        assertEquals(Uri.fromFile(f), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/jpeg", sent.getType());

        share.findViewById(R.id.share_pinterest).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // This button starts a chooser. The actual SEND intent travels inside it as EXTRA_INTENT.
        Intent general = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, general.getAction());
        assertEquals(Uri.fromFile(f), general.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.back).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myCreationsListsSavedFilesAndOpensPreview() throws Exception {
        File first = save("MI_01012024_1000.jpg", Color.RED);
        save("MI_01012024_1001.jpg", Color.BLUE);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = creations.findViewById(R.id.recyler);
        // Two JPEGs give two rows, and no "No data Found" toast appears.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        int i = 0;
        while (!list.findViewHolderForAdapterPosition(i).itemView.isShown()) i++;
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Intent preview = shadowOf(creations).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the file path as the "path" extra, which must decode to a
        // bitmap.
        String path = preview.getStringExtra("path");
        assertNotNull(BitmapFactory.decodeFile(path));
        assertNotNull(Robolectric.buildActivity(PreviewActivity.class, preview).setup().get());
    }

    @Test
    public void emptyFolderIsReported() {
        // An existing but empty folder is the case tested here.
        new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name)).mkdirs();
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals("No data Found", ShadowToast.getTextOfLatestToast());
        // The list gets no adapter at all when the folder is empty.
        assertNull(((RecyclerView) creations.findViewById(R.id.recyler)).getAdapter());
    }
}
