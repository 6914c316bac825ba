/*
 * Home screen of the collage app: it sets up a full-screen layout and wires buttons to the
 * creations list, the photo selectors, the ad list and the template, frame, sticker and background
 * store screens. On first launch a background task copies the bundled sticker, frame and lens zip
 * assets out of the APK, extracts them and saves each item as a model record. When a store screen
 * returns a selection, onActivityResult passes it to a collage photo selector, either through
 * static Constant fields or through intent extras. The Constant flags are shared with other
 * screens, so they are set just before each startActivity call.
 */
package sollebex.nikunj.frames;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import sollebex.nikunj.frame.MyCreationActivity;
import sollebex.nikunj.frame.utils.test;
import sollebex.nikunj.frames.a_template.CollagePhotoSelector_new;
import sollebex.nikunj.frames.a_template.TemplateRecyclerVIewActivity;
import sollebex.nikunj.frames.a_template.model.TemplateFile;
import sollebex.nikunj.frames.activity.Techniques;
import sollebex.nikunj.frames.activity.YoYo;
import sollebex.nikunj.frames.adapter.AdsRecylerView;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.nikads.view.ExitDialog;
import sollebex.nikunj.nikads.view.handling.Base_am_interstial_new;
import sollebex.nikunj.nikads.view.handling.Native;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.ui.NativeAdListActivity;
import sollebex.nikunj.nikads.view.util.NikDailog;
import sollebex.nikunj.nikads.view.util.PrivacyDialog;
import sollebex.nikunj.nikads.view.util.Util;
import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.ui.bg.BackgroundManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.frame.FrameManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.template.TemplateManagerActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Scrolled by the slider button to bring the store section and the ad grid into view.
     */
    private NestedScrollView scrl_view ;

    /**
     * linear_main is resized in onCreate to the screen height in pixels.
     */
    private RelativeLayout collage_main_layout,linear_main;
    private ImageView image_bg;
    /**
     * Shows an interstitial before the creations and start screens are opened.
     */
    Base_am_interstial_new base_am_interstial_new;
    /**
     * Default preferences, where onCreate writes the "bool" flag from the ad_date comparison.
     */
    SharedPreferences preferences;
    RecyclerView recyclerView;
    LinearLayout creation,start;
    ManageUtil manageUtil;
    Dialog main_dialog;
    RelativeLayout lay_gift,ad_container;
    /**
     * The "MyPrefsFile" preferences that hold the first-run flag; onCreate reads it and BgProsess
     * clears it.
     */
    SharedPreferences settings;
    /**
     * Kept in a field so onDestroy can cancel the endlessly repeating bounce.
     */
    private Animator giftAnimation;

    /**
     * Sizes the buffer from available(), fills it with a single read call and decodes it with the
     * platform default charset. It returns null on IOException, and that null then reaches Gson in
     * onActivityResult.
     */
    public String inputStreamToString(InputStream inputStream)
    {
        try {
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes, 0, bytes.length);
            return new String(bytes);
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Request codes 10, 41, 42 and 43 match the storeRequests array in onCreate (template, frame,
     * sticker and background managers). Each branch acts only on RESULT_OK and reads a "data"
     * string extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data != null) {
                String text = data.getStringExtra("data");
                Log.e("hello text  ", text);
                if (text != null) {

                    // unzip here

                    ZipFile zipFile;
                    {
                        try {
                            // The returned path points to a zip archive that is extracted under
                            // the app's external files "template" directory.
                            zipFile = new ZipFile(new File(text));
                            zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath() + File.separator + "template" + File.separator);
                            // The template folder is taken from the zip name up to its first dot,
                            // so ".../wedding.zip" gives ".../template/wedding/". A name like
                            // "a.b.zip" gives "a". The archive is therefore expected to hold a
                            // top-level folder with that name.
                            String path = getExternalFilesDir(null).getAbsolutePath() + File.separator + "template" + File.separator + zipFile.getFile().getName().split("\\.")[0] + File.separator;
                            Log.e("zip.....", path + "   ");
                            try {
                                // The template description is read from the file "indeDx.json"
                                // inside the extracted folder.
                                File file = new File(path + "indeDx.json");
                                Log.e("file", file.getAbsolutePath() + "..");

                                FileInputStream fileInputStream = new FileInputStream(file);
                                String jsonData = inputStreamToString(fileInputStream);
                                fileInputStream.close();
                                TemplateFile templateFile = new Gson().fromJson(jsonData, TemplateFile.class);
                                // Shared static state read by CollagePhotoSelector_new. It is set
                                // before startActivity, and only the first template model in the
                                // file is used.
                                Constant.isFrame = false;
                                Constant.isSingle = false;

                                Constant.templatesPath = path;
                                Constant.templateModel = templateFile.getTemplateModels().get(0);
                                startActivity(new Intent(this, CollagePhotoSelector_new.class));

                            } catch (IOException e) {
                                Log.e("IOException", e.getMessage() + "...");
                                e.printStackTrace();
                            }

                            catch (NullPointerException e1)
                            {
                                // A null Gson result reaching getTemplateModels ends up here; it
                                // is only logged and no screen opens.
                                Log.e("NullPointerException", e1.getMessage() + "...");

                            }


                        } catch (ZipException e) {
                            // A failure to open or extract the archive is logged, and nothing else
                            // happens.
                            Log.e("this", "exception" + e);
                            e.printStackTrace();
                        }
                    }


                }
            }


        }
        else if (requestCode == 41 && resultCode == RESULT_OK) {
            if (data != null) {
                String text = data.getStringExtra("data");
                Constant.isFrame = false;
                Constant.isSingle = false;
                Intent photoedit = new Intent(MainActivity.this, CollagePhotoSelector.class);
                photoedit.putExtra("isStore", true);
                photoedit.putExtra("type", "frame");
                photoedit.putExtra("name", text);
                startActivity(photoedit);
                Log.e("data", "onActivityResult: " + text);
            }
        }
        else if (requestCode == 42 && resultCode == RESULT_OK) {
            if (data != null) {
                String text = data.getStringExtra("data");
                Log.e("data", "onActivityResult: " + text);
                Constant.isFrame = false;
                Constant.isSingle = false;
                Intent photoedit = new Intent(MainActivity.this, CollagePhotoSelector.class);
                photoedit.putExtra("isStore", true);
                photoedit.putExtra("type", "sticker");
                photoedit.putExtra("name", text);
                startActivity(photoedit);
            }
        }
        else if (requestCode == 43 && resultCode == RESULT_OK) {
            if (data != null) {
                String text = data.getStringExtra("data");
                Log.e("data", "onActivityResult: " + text);
                Constant.isFrame = false;
                Constant.isSingle = false;
                Intent photoedit = new Intent(MainActivity.this, CollagePhotoSelector.class);
                photoedit.putExtra("isStore", true);
                photoedit.putExtra("type", "background");
                photoedit.putExtra("name", text);
                startActivity(photoedit);
            }
        }
    }

    /**
     * Replaces the default finish with the exit/rate dialog from ExitDialog; this method does not
     * finish the activity itself.
     */
    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog();
        dialog.createRateDialog(this).show();
    }

    /**
     * On API 23 and above, this returns true at once if write storage is already granted.
     * Otherwise it fires an asynchronous request with code 92 and returns false. The answer
     * arrives later in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                Log.v("permisson", "Permission is revoked");
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            // Below API 23 the permission is granted at install time, so no runtime check is made.
            Log.v("permisson", "Permission is granted");
            return true;
        }
    }


    /**
     * Only code 92 is handled, and any other code falls through. The live permission state is
     * re-checked rather than reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 92: {
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Log.v("Permission", "Permission is granted");
                } else {
                    Toast.makeText(getApplicationContext(), "Enable Permission for Save photo in Gallary", Toast.LENGTH_LONG).show();
                    Log.v("Permission", "Permission is revoked");
                    // Asks again only while the system still allows a rationale, so the requests
                    // stop once the user has blocked further prompts.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                }
            }
            return;
        }

    }

    /**
     * Copies an APK asset into the external cache directory under outFilename in 1 KB chunks,
     * replacing any earlier contents. It returns the new file path, or null after logging any
     * exception. Callers treat null as a reason to skip their import.
     */
    private String copyFile(String inputPath, String outFilename) {
        AssetManager assetManager = getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(inputPath);

            File dir = new File(getExternalCacheDir().getAbsolutePath());
            dir.mkdir();
            Log.e("file1", dir.getAbsolutePath() + "..");
             // The destination is the flat file "<external cache>/<outFilename>", for example
             // ".../cache/sticker.zip".
             File newFile = new File(dir + "/" + outFilename);
            if (!newFile.exists())
                newFile.createNewFile();
            out = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            return newFile.getPath();
        } catch (Exception e) {
            // An asset that cannot be opened or written ends up here, and the method then returns
            // null.
            Log.e("tag", e.getMessage() + "..");
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }
    /**
     * Seeds the local stores on first launch. The three imports run one after another on a pool
     * thread, while a NikDailog progress dialog is shown on the UI thread. If the task does not
     * complete, the first-run flag is not cleared and the import runs again on the next launch.
     */
    private class BgProsess extends AsyncTask<Void, Void, Void> {


        Dialog dialog;

        @Override
        protected Void doInBackground(Void... voids) {
            offlineDatasticker();
            offlinetestFrame();
            offlinelens();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = NikDailog.show(MainActivity.this);

        }

        /**
         * Runs on the UI thread after all three imports have finished. It dismisses the progress
         * dialog, shows the privacy dialog and clears the first-run flag.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            PrivacyDialog.show(MainActivity.this);


            // commit writes the flag synchronously, so a relaunch right after this sees false and
            // skips the import.
            settings.edit().putBoolean("my_first_time", false).commit();
        }
    }

    /**
     * Extracts the bundled sticker archive into the external files root and expects a
     * "sticker/<category>/<item>" tree. Each item becomes a BaseStickerModel built from the item
     * name, the category folder name, 1 and the absolute path. For example,
     * "sticker/love/heart.png" gives ("heart.png", "love", 1, ".../sticker/love/heart.png").
     */
    public void offlineDatasticker() {
        String assetSubPath = "sticker/sticker.zip";
        String outPutFolderName = "sticker.zip";
        String path = copyFile(assetSubPath, outPutFolderName);
        if (path == null) return;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(new File(path));
            zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath());
        } catch (ZipException e) {
            Log.e("zipexception", e.getMessage() + "..");
            e.printStackTrace();
            return;
        }

        String basePath = getExternalFilesDir(null).getAbsolutePath() + "/sticker";
        File baseDir = new File(basePath);
        File[] catFolderList = baseDir.listFiles();
        for (int i = 0; i < catFolderList.length; i++)
        {
            File[] catList = new File(catFolderList[i].getAbsolutePath()).listFiles();
            for (int j = 0; j < catList.length; j++) {

                File catItem = catList[j];
                BaseStickerModel baseStickerModel = new BaseStickerModel(catItem.getName(), catFolderList[i].getName(), 1, catItem.getAbsolutePath());
                baseStickerModel.save();

            }

        }

    }

    /**
     * Extracts the bundled frame archive into "<external files>/Frame" and saves one
     * BaseNewFrameModel per sample/frame pair, passing the sample path, 0 and the frame path.
     */
    public void offlineFrame() {
        String assetSubPath = "frame/frame.zip";
        String outPutFolderName = "frame.zip";
        String path = copyFile(assetSubPath, outPutFolderName);
        if (path == null) return;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(new File(path));
            zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath() + "/Frame");
        } catch (ZipException e) {
            Log.e("zipexception", e.getMessage() + "..");
            e.printStackTrace();
            return;
        }

        String basePath = getExternalFilesDir(null).getAbsolutePath() + "/Frame";
        File baseDir = new File(basePath);
        File[] frameList = baseDir.listFiles();
        // the folder holds pairs of sampleN.jpg and frameN.png
        for (int i = 1; i <= frameList.length / 2; i++)
        {

            // The parent of the first listed entry is the Frame directory itself, so these paths
            // resolve to ".../Frame/sample1.jpg" and ".../Frame/frame1.png" when i is 1.
            File sampleItem = new File(baseDir.listFiles()[0].getParent() + "/sample" + i + ".jpg");
            File frameItem = new File(baseDir.listFiles()[0].getParent() + "/frame" + i + ".png");
            BaseNewFrameModel model = new BaseNewFrameModel(sampleItem.getAbsolutePath(), 0, frameItem.getAbsolutePath());
            model.save();


        }


    }

    /**
     * Works like offlineFrame, but the archive is extracted into the internal cache at
     * "cache/try". Every extracted file is first passed to test.testing, and the records are then
     * saved from that folder.
     */
    public void offlinetestFrame() {
        String assetSubPath = "frame/frame.zip";
        String outPutFolderName = "frame.zip";
        String path = copyFile(assetSubPath, outPutFolderName);
        if (path == null) return;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(new File(path));
            zipFile.extractAll(getCacheDir().getAbsolutePath() + "/try");
        } catch (ZipException e) {
            Log.e("zipexception", e.getMessage() + "..");
            e.printStackTrace();
            return;
        }


        String basePath = getCacheDir().getAbsolutePath() + "/try";
        File baseDir = new File(basePath);
        File[] frameList = baseDir.listFiles();


        // Each extracted entry's absolute path is handed to test.testing, together with this
        // activity.
        for (int i = 0; i < frameList.length; i++) {

            test.testing(this, frameList[i].getAbsolutePath());


        }
        // The directory is listed again after that pass, so the pair count comes from the folder
        // as it stands at that point.
        basePath = getCacheDir().getAbsolutePath() + "/try";

        File baseDirnew = new File(basePath);
        File[] frameListnew = baseDirnew.listFiles();

        // the folder holds pairs of sampleN.jpg and frameN.png
        for (int i = 1; i <= frameListnew.length / 2; i++) {

            // The pair count uses integer division: 6 files give i = 1..3, and 7 files also give 3
            // pairs. Each pair is looked up by its index, not by the listing order.
            File sampleItem = new File(baseDirnew.listFiles()[0].getParent() + "/sample" + i + ".jpg");
            File frameItem = new File(baseDirnew.listFiles()[0].getParent() + "/frame" + i + ".png");
            BaseNewFrameModel model = new BaseNewFrameModel(sampleItem.getAbsolutePath(), 0, frameItem.getAbsolutePath());
            model.save();

        }


    }

    /**
     * Extracts the bundled lens archive into the external files root and expects a "Lens" folder.
     * Each entry becomes a DownloadedLenseResponse with the entry name, the same name again and
     * its absolute path.
     */
    public void offlinelens() {
        String assetSubPath = "lens/lens.zip";
        String outPutFolderName = "lens.zip";
        String path = copyFile(assetSubPath, outPutFolderName);
        if (path == null) return;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(new File(path));
            zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath());
        } catch (ZipException e) {
            Log.e("zipexception", e.getMessage() + "..");
            e.printStackTrace();
            return;
        }

        // The folder name "Lens" is capitalised here, unlike "sticker" in offlineDatasticker; it
        // must match the folder inside the archive.
        File baseDir = new File(getExternalFilesDir(null).getAbsolutePath() + "/Lens");
        File[] fileAll = baseDir.listFiles();
        for (int i = 0; i < fileAll.length; i++) {
            File file = new File(fileAll[i].getAbsolutePath());
            DownloadedLenseResponse downloadedLenseResponse = new DownloadedLenseResponse(file.getName(), fileAll[i].getName(), file.getAbsolutePath());
            downloadedLenseResponse.save();
            Log.e("filesub", file.getAbsolutePath() + "..");
        }


    }

    /**
     * Builds the home screen, wires every button, kicks off the permission request and the
     * first-run import, and starts the slider animation and the ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        base_am_interstial_new = new Base_am_interstial_new(this);
        recyclerView = findViewById(R.id.ads_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        creation = findViewById(R.id.creation);
        creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the close and the failure callbacks open the creations screen, so
                // navigation happens whether or not an ad shows. The install callback does
                // nothing.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        Intent i = new Intent(MainActivity.this, MyCreationActivity.class);
                        startActivity(i);
                    }
                    @Override
                    public void onAdFailedClick() {
                        Intent i = new Intent(MainActivity.this, MyCreationActivity.class);
                        startActivity(i);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });

            }
        });
        start = findViewById(R.id.lay_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        // The shared statics are cleared so that frame or single-photo values left
                        // by an earlier flow don't carry over into the multi-photo selector.
                        Constant.isFrame = false;
                        Constant.isSingle = false;
                        Intent intent = new Intent(MainActivity.this, N_UniqMultiPhotoSelectorActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedClick() {
                        Constant.isFrame = false;
                        Constant.isSingle = false;
                        Intent intent = new Intent(MainActivity.this, N_UniqMultiPhotoSelectorActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });

            }
        });
        // The gift button opens the native ad list directly, without an interstitial.
        lay_gift = findViewById(R.id.lay_gift);
        lay_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NativeAdListActivity.class);
                startActivity(intent);

            }
        });
        // The three arrays are parallel and indexed together, each with nine entries. Adding a
        // button means adding to all three at the same position. For example, index 2 starts
        // StickerManagerActivity with code 42, and on RESULT_OK onActivityResult opens the
        // selector with type "sticker".
        final int[] storeIds = {R.id.store_template, R.id.store_frame, R.id.store_sticker, R.id.store_background,
                R.id.open_templates, R.id.open_free_collage, R.id.open_stickers, R.id.open_backgrounds, R.id.open_rewards};
        final Class[] stores = {TemplateManagerActivity.class, FrameManagerActivity.class, StickerManagerActivity.class, BackgroundManagerActivity.class,
                TemplateRecyclerVIewActivity.class, FreeMultiPhotoSelectorActivity.class, StickerActivity.class, OnlineBgManagerActivity.class, MainDrawerActivity.class};
        final int[] storeRequests = {10, 41, 42, 43, -1, -1, -1, -1, -1}; // -1: a plain start, no result is read
        for (int i = 0; i < storeIds.length; i++) {
            // A final copy of the loop index is captured by the anonymous listener, because the
            // loop variable itself changes.
            final int store = i;
            findViewById(storeIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(MainActivity.this, stores[store]), storeRequests[store]);
                }
            });
        }
        ad_container = findViewById(R.id.ad_container);
        // The native ad is loaded into ad_container one second after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ad_container!=null)
                Native.Admob_mix_300(MainActivity .this,ad_container);
            }
        },1000);

        // The return value is ignored; this call only triggers the runtime request when the
        // permission is missing.
        isStoragePermissionGranted();


        preferences= PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // Compares the ad_date string resource (dd/MM/yyyy) with today's date. Formatting and
        // reparsing the current time removes the time of day, so only whole days count. "bool"
        // becomes true when today is on or after that date, and equal days give compareTo 0, which
        // also means true. On a parse failure the trace is printed and "bool" keeps its earlier
        // value.
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            Date dateObj = sdf1.parse(getResources().getString(R.string.ad_date));
            Calendar mcurrentTime = Calendar.getInstance();
            String date_new_string = sdf1.format(mcurrentTime.getTime());
            Date dateObj2 = sdf1.parse(date_new_string);
            if (dateObj.compareTo(dateObj2) <= 0) {
                SharedPreferences.Editor ed = preferences.edit();
                ed.putBoolean("bool", true);
                ed.apply();

            } else {
                SharedPreferences.Editor ed = preferences.edit();
                ed.putBoolean("bool", false);
                ed.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // settings is assigned before BgProsess starts, because its onPostExecute writes through
        // this field.
        settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        if (settings.getBoolean("my_first_time", true)) {
            //the app is being launched for first time
            new BgProsess().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // executeOnExecutor returns at once, so on first launch these directory-list calls run on
        // the UI thread while the import may still be in progress.
        manageUtil = new ManageUtil(MainActivity.this);
        manageUtil.getStickerDirectorylist();
        manageUtil.getFrameDirectorylist();
        manageUtil.getLenseDirectoryList();

        collage_main_layout = findViewById(R.id.collage_main_layout);
        scrl_view = findViewById(R.id.scrl_view);
        linear_main=findViewById(R.id.mainlay);
        ImageView imgbtn_bottom = findViewById(R.id.img_slider);
        image_bg=findViewById(R.id.image_bg);
        imgbtn_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Scrolls down by the height of the store section plus half the height of the ad
              // grid.
              scrl_view.smoothScrollTo(0, findViewById(R.id.lay_store).getHeight()+recyclerView.getHeight()/2);

            }

        });

        // The main section is sized to the full screen height in pixels, so it fills the display
        // and the rest of the page lies below it.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        LinearLayout.LayoutParams pms=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        linear_main.setLayoutParams(pms);



        // Bounces the slider image endlessly, one cycle every 1200 ms. The listener callbacks are
        // left empty.
        giftAnimation = YoYo.with(Techniques.Bounce)
                .duration(1200)
                .repeat(ValueAnimator.INFINITE)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(imgbtn_bottom);
        // The ad grid has three columns and is filled from the list returned by
        // Util.getallAdsApps.
        final List<AdsResponce> sizesSelectArrayList = Util.getallAdsApps(this);
        recyclerView.setAdapter(new AdsRecylerView(this, sizesSelectArrayList));
    }

    @Override
    protected void onDestroy() {
        // The endlessly repeating animator is cancelled here so it does not keep running on a
        // destroyed activity's view.
        giftAnimation.cancel();
        super.onDestroy();
    }




}
