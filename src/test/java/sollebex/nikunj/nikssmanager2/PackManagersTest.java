/*
 * Drives each pack manager screen against the catalogue server run by the Catalogue rule. It
 * checks what ends up in the DBFlow tables, on disk and in the manager's result. A typical path
 * opens a manager, clicks download on a row of the online tab (tab 0) and waits for the stored
 * rows. It then picks the row on the offline tab (tab 1), which finishes the manager with
 * RESULT_OK and a "data" extra. Other tests stop the server or serve an empty or hand-made folder,
 * and some seed tables directly to see what a manager does with stored rows when it opens.
 */
package sollebex.nikunj.nikssmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sollebex.nikunj.nikssmanager2.Catalogue.list;
import static sollebex.nikunj.nikssmanager2.Catalogue.row;
import static sollebex.nikunj.nikssmanager2.Catalogue.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sollebex.nikunj.nikssmanager2.model.BaseBGModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel;
import sollebex.nikunj.nikssmanager2.model.FramesResponse;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;
import sollebex.nikunj.nikssmanager2.ui.bg.BackgroundManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.frame.FrameManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.lense.LenseManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.photoframe.PhotoFrameManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.template.TemplateManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class PackManagersTest {
    /**
     * The rule starts the catalogue server before each test and stops it after.
     */
    @Rule
    public final Catalogue catalogue = new Catalogue();
    /**
     * Gives a fresh folder per test for serving a catalogue in place of the stubs.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private static <T extends AppCompatActivity> T open(Class<T> manager) {
        return Robolectric.buildActivity(manager).setup().get();
    }

    /**
     * Asserts that the manager finished with RESULT_OK before the "data" extra is read from its
     * result intent.
     */
    private static String result(Activity manager) {
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        assertTrue(manager.isFinishing());
        return shadowOf(manager).getResultIntent().getStringExtra("data");
    }

    /** A category pack (stickers, backgrounds, frame packs): download row 0, check its unpacked rows, tap Done. */
    private static String downloadPack(AppCompatActivity manager, Class<?> rows, String dir, String... files) {
        // The online tab lists two packs; the first one is downloaded.
        row(list(manager, 0), 2, 0).findViewById(R.id.iv_sticker_download).performClick();
        // One stored row per unpacked file, so the count equals the number of expected files.
        waitFor(() -> SQLite.select().from(rows).count() == files.length);
        for (String name : files) {
            // Each file must exist, unpacked and non-empty, under the external files folder at
            // dir.
            assertTrue(new File(manager.getExternalFilesDir(null), dir + "/" + name).length() > 0);
        }
        // The offline tab then shows the single downloaded pack, and its done button returns that
        // pack's name.
        row(list(manager, 1), 1, 0).findViewById(R.id.iv_sticker_done).performClick();
        return result(manager);
    }

    @Test
    public void stickerPackIsDownloadedUnpackedAndReturned() {
        StickerManagerActivity manager = open(StickerManagerActivity.class);
        assertEquals("Love", downloadPack(manager, BaseStickerModel.class, "sticker/Love", "heart.png", "rose.png"));
        for (BaseStickerModel sticker : SQLite.select().from(BaseStickerModel.class).queryList()) {
            assertEquals("Love", sticker.getCat_name());
            // Each sticker's store path is the full path of its file inside the pack's folder,
            // such as sticker/Love/heart.png.
            assertEquals(new File(manager.getExternalFilesDir(null), "sticker/Love/" + sticker.getName()).getPath(), sticker.getStore_path());
        }
    }

    @Test
    public void stickerManagerLeftWhileItsLinksAreMadeStillStoresThem() {
        // The manager is destroyed straight after setup; the wait proves that thumbnail links
        // begun during creation are still stored with a url afterwards.
        Robolectric.buildActivity(StickerManagerActivity.class).setup().pause().stop().destroy();
        waitFor(() -> {
            List<ThumbStickerModel> thumbs = SQLite.select().from(ThumbStickerModel.class).queryList();
            return !thumbs.isEmpty() && thumbs.stream().allMatch(thumb -> thumb.getUrl() != null);
        });
    }

    @Test
    public void backgroundPackIsDownloadedUnpackedAndReturned() {
        BackgroundManagerActivity manager = open(BackgroundManagerActivity.class);
        assertEquals("Nature", downloadPack(manager, BaseBGModel.class, "BG/Nature", "leaf.png", "tree.png"));
    }

    @Test
    public void framePackIndexFillsTheOnlineTabAndAPackIsReturned() {
        FrameManagerActivity manager = open(FrameManagerActivity.class);
        assertEquals("Classic", downloadPack(manager, BaseFrameModel.class, "frame/Classic", "wood.png", "stone.png"));
        List<ThumbFrameModel> thumbs = SQLite.select().from(ThumbFrameModel.class).queryList();
        // The frame index lists three thumbnails, which are stored even though only one pack was
        // downloaded.
        assertEquals(3, thumbs.size());
        assertEquals("frame/Gold/ring.png", thumbs.get(2).getKey());
        // The third thumbnail, frame/Gold/ring.png, is stored with lock 1.
        assertEquals(1, thumbs.get(2).getLock());
    }

    @Test
    public void photoFrameAndItsThumbnailAreDownloadedAndTheFrameReturned() {
        new BaseNewFrameModel("sample1.jpg", 0, "frame1.png").save(); // a bundled frame: the tab opens with no catalogue sync first
        PhotoFrameManagerActivity manager = open(PhotoFrameManagerActivity.class);
        // Row 0 of the online frames is downloaded.
        row(list(manager, 0), 2, 0).findViewById(R.id.iv_download).performClick();
        // The offline tab holds the bundled frame and the downloaded one, so it counts 2.
        waitFor(() -> list(manager, 1).getAdapter() != null && list(manager, 1).getAdapter().getItemCount() == 2);
        row(list(manager, 1), 2, 0).performClick();
        String frame = result(manager);
        assertTrue(frame.endsWith("/aani-frames/frames/magazine1.png"));
        assertTrue(new File(frame).length() > 0);
        // The second stored row, saved after the bundled frame, is taken as the downloaded one; it
        // must carry the returned path and a non-empty thumbnail file.
        BaseNewFrameModel row = SQLite.select().from(BaseNewFrameModel.class).queryList().get(1);
        assertEquals(frame, row.getFrame_path());
        assertTrue(new File(row.getThumb_path()).length() > 0);
    }

    @Test
    public void lockedLensDownloadsOnceTheAdStandInsReportBack() {
        LenseManagerActivity manager = open(LenseManagerActivity.class);
        // Row 1 is a locked lens; clicking it stores nothing yet and shows a dialog instead.
        row(list(manager, 0), 2, 1).findViewById(R.id.iv_download).performClick();
        assertEquals(0, SQLite.select().from(DownloadedLenseResponse.class).count());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button, the lens is downloaded and exactly one row is
        // stored.
        waitFor(() -> SQLite.select().from(DownloadedLenseResponse.class).count() == 1);
        row(list(manager, 1), 1, 0).performClick();
        String lens = result(manager);
        // Lenses are returned from the external cache folder, not the external files folder.
        assertEquals(new File(manager.getExternalCacheDir(), "lense/glow.png").getPath(), lens);
        assertTrue(new File(lens).length() > 0);
    }

    @Test
    public void templateZipAndDemoAreDownloadedAndTheZipReturned() throws Exception {
        TemplateManagerActivity manager = open(TemplateManagerActivity.class);
        row(list(manager, 0), 1, 0).findViewById(R.id.iv_download).performClick();
        // The download is done once the offline tab lists one template.
        waitFor(() -> list(manager, 1).getAdapter() != null && list(manager, 1).getAdapter().getItemCount() == 1);
        DownloadedTemplateModel row = SQLite.select().from(DownloadedTemplateModel.class).querySingle();
        assertTrue(new File(row.getDemoUrl_path()).length() > 0);
        row(list(manager, 1), 1, 0).performClick();
        String zip = result(manager);
        assertEquals(row.getZipUrl_path(), zip);
        // The returned zip must be readable and hold the entry t1/indeDx.json.
        assertNotNull(new ZipFile(zip).getFileHeader("t1/indeDx.json"));
    }

    @Test
    public void catalogueDownShowsNoInternetUntilTryAgainFindsItBack() throws Exception {
        // With the server stopped before the manager opens, the first catalogue fetch fails.
        catalogue.stop();
        StickerManagerActivity manager = open(StickerManagerActivity.class);
        View online = list(manager, 0).getRootView().findViewById(R.id.nointernet);
        waitFor(() -> online.getVisibility() == View.VISIBLE);
        // No adapter is set while the catalogue cannot be reached.
        assertNull(list(manager, 0).getAdapter());
        catalogue.start();
        // After the server is back, try again must load the two packs and hide the message.
        online.findViewById(R.id.tryagian).performClick();
        row(list(manager, 0), 2, 0);
        assertEquals(View.GONE, online.getVisibility());
    }

    @Test
    public void indexAnsweredWithAnErrorShowsNoInternetAndKeepsTheStoredRows() throws Exception {
        catalogue.stop();
        catalogue.start(folder.getRoot()); // empty: every index is 404
        FramesResponse stored = new FramesResponse();
        stored.setFrameurl("frames/magazine1.png");
        // A frames row stored before opening must survive the failed index fetch.
        stored.save();
        PhotoFrameManagerActivity manager = open(PhotoFrameManagerActivity.class);
        View online = list(manager, 0).getRootView().findViewById(R.id.nointernet);
        waitFor(() -> online.getVisibility() == View.VISIBLE);
        assertEquals(1, SQLite.select().from(FramesResponse.class).count());
    }

    @Test
    public void lensOfflineTabDropsALensWhoseFileIsGoneAndNoTemplate() {
        new DownloadedLenseResponse("flare_thumb.png", "flare.png", "/gone/flare.png").save();
        // The lens row points at a missing file; the template row's paths are missing too.
        new DownloadedTemplateModel("flare.png", "t1.zip", "/gone/t1_demo.png", "/gone/t1.zip", "Two photos").save();
        open(LenseManagerActivity.class);
        assertEquals(0, SQLite.select().from(DownloadedLenseResponse.class).count());
        // Opening the lens manager removes the lens row but leaves the template row in its table.
        assertEquals(1, SQLite.select().from(DownloadedTemplateModel.class).count());
    }

    @Test
    public void corruptBackgroundPackKeepsItsDownloadButtonAndStoresNothing() throws Exception {
        File bg = folder.newFolder("aani-collage", "bg");
        // The real background index is copied under the same folder layout, so the listing still
        // works while Nature.zip is replaced with plain text.
        Files.copy(Paths.get("stubs/catalogue/aani-collage/bg/index_background.json"), bg.toPath().resolve("index_background.json"));
        Files.write(bg.toPath().resolve("Nature.zip"), "not a zip".getBytes());
        catalogue.stop();
        catalogue.start(folder.getRoot());
        BackgroundManagerActivity manager = open(BackgroundManagerActivity.class);
        View row = row(list(manager, 0), 2, 0);
        row.findViewById(R.id.iv_sticker_download).performClick();
        File zip = new File(manager.getExternalCacheDir(), "BG/Nature.zip");
        // Waits until the bad zip has been fetched into the cache and iv_download is hidden again.
        waitFor(() -> zip.exists() && row.findViewById(R.id.iv_download).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_sticker_download).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_sticker_done).getVisibility());
        // After the failed unpack, the row offers download again, shows no done button and stores
        // no background rows.
        assertEquals(0, SQLite.select().from(BaseBGModel.class).count());
    }
}
