/*
 * Shows bundled stickers as a horizontal strip of categories above a four-column grid of the
 * chosen category's stickers, reading all data from the BaseStickerModel table through DBFlow
 * queries. On the first launch, initView copies a zip from assets to the external cache, extracts
 * it to the app's external files directory, and saves one row per file found under
 * sticker/<category>/. setAdapter rebuilds the category strip and wires each click to
 * setSubAdapter, which refills the grid. Returning from the sticker manager with request code 0
 * refreshes the strip and selects the category named in the result.
 */
package sollebex.nikunj.frames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import sollebex.nikunj.frames.a_template.adapter.StickerAdapter;
import sollebex.nikunj.frames.a_template.adapter.StickerGridAdapter;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;

public class StickerActivity extends AppCompatActivity {

    private RecyclerView recyclerViewMainSticker,recyclerGridSticker;
    StickerAdapter stickerAdapter;
    List<BaseStickerModel> baseStickerModels;
    ManageUtil manageUtil;
    private FrameLayout  lyBack;

    private Button btnDwnld;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        manageUtil=new ManageUtil(this);
        manageUtil.getStickerDirectorylist();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up rows added or removed while another activity was in
        // front; on a fresh start this runs right after initView has already built the strip.
        notifyadapter();
    }

    public void notifyadapter(){
        setAdapter();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0 || resultCode != RESULT_OK || data == null) return;

        // The manager activity returns the category name under the "data" extra; the strip is
        // rebuilt first so the loop below searches the current categories.
        String cat_name=data.getExtras().getString("data");
        notifyadapter();
        for (int i=0;i<baseStickerModels.size();i++){
            if (baseStickerModels.get(i).getCat_name().equals(cat_name)){
                // Right after setAdapter the new items may not be laid out yet, so the holder can
                // be null and no click is simulated; setSubAdapter below fills the grid with that
                // category either way.
                RecyclerView.ViewHolder holder = recyclerViewMainSticker.findViewHolderForAdapterPosition(i);
                if (holder != null) holder.itemView.performClick();
                Log.e("onActivityResult",i+"...");
                break;
            }
        }

        setSubAdapter(cat_name);

    }

    private void initView() {
        lyBack = (FrameLayout) findViewById(R.id.ly_back);

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start manager activity
                StickerActivity.this.startActivityForResult(new Intent(StickerActivity.this, StickerManagerActivity.class), 0);
            }
        });

        recyclerViewMainSticker=(RecyclerView)findViewById(R.id.recyclerViewMainSticker);
        recyclerGridSticker=(RecyclerView)findViewById(R.id.recyclerGridSticker);
        recyclerViewMainSticker.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerGridSticker.setLayoutManager(new GridLayoutManager(this,4));
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The flag defaults to true, so the import runs on the very first launch; it is written
        // false only at the end, so an early return after a failed copy or extraction leaves it
        // true and the import runs again on the next launch.
        if (settings.getBoolean("my_first_time", true)) {
        String filepath = copyFile("sticker/sticker.zip", "sticker.zip");
        if (filepath == null) return;
        try {
            ZipFile zipFile = new ZipFile(new File(filepath));
            zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath());
        } catch (ZipException e) {
            Log.e("zipexception",e.getMessage()+"..");
            e.printStackTrace();
            return;
        }

        // The zip is expected to hold a top-level sticker folder whose subfolders are the
        // categories.
        String filePath= getExternalFilesDir(null).getAbsolutePath()+"/sticker";
        File fl=new File(filePath);

        File[] files = fl.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            File[] files1 = new File(files[i].getAbsolutePath()).listFiles();
            for (int i1 = 0; i1 < files1.length; i1++) {
                File file = files1[i1];
                // Each file becomes a row named after the file and tagged with its folder as
                // category, e.g. .../sticker/animals/cat.png gives name cat.png, category animals
                // and its absolute path.
                BaseStickerModel stickerMainCatAsset = new BaseStickerModel(file.getName(), files[i].getName(), 1, file.getAbsolutePath());
                stickerMainCatAsset.save();
            }
        }
            setAdapter();
            // Preselects the first category the grouped query returned, which needs at least one
            // imported row.
            setSubAdapter(baseStickerModels.get(0).getCat_name());
            settings.edit().putBoolean("my_first_time", false).commit();
        }else{

            setAdapter();
            setSubAdapter(baseStickerModels.get(0).getCat_name());
        }
    }

    public void setSubAdapter(String cat_name){
        // Selects every sticker row whose cat_name equals the given name, so the grid shows just
        // that category; a new grid adapter is built on each call.
        List<BaseStickerModel> subModels = SQLite.select().from(BaseStickerModel.class).where(BaseStickerModel_Table.cat_name.eq(cat_name)).queryList();
        Log.e("subModels", subModels.size() + ".." + cat_name);
        StickerGridAdapter adapter=new StickerGridAdapter(StickerActivity.this,subModels);
        recyclerGridSticker.setAdapter(adapter);

    }
    public void setAdapter(){

        baseStickerModels=new ArrayList<>();

        // Grouping by cat_name yields one representative row per category, which is all the strip
        // needs to show and to hand a name to setSubAdapter.
        baseStickerModels = SQLite.select().from(BaseStickerModel.class).groupBy(BaseStickerModel_Table.cat_name).queryList();

        stickerAdapter=new StickerAdapter(StickerActivity.this,baseStickerModels);
        recyclerViewMainSticker.setAdapter(stickerAdapter);
        // Positions index baseStickerModels, which this same call filled for this adapter, so
        // strip positions and list indexes line up.
        stickerAdapter.setClickLisetnerView(new ClickLisetnerView() {
            @Override
            public void onClick(int position) {
                setSubAdapter(baseStickerModels.get(position).getCat_name());
            }
        });

    }

    // Copy file from assets
    private String copyFile(String filename,String zipfilename) {
        // Returns the copied file's path, or null if opening the asset or writing fails; initView
        // treats null as a reason to stop the import.
        AssetManager assetManager = this.getAssets();
        String path=null;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filename);
            File file1 = new File(getExternalCacheDir().getAbsolutePath());
            file1.mkdir();
            Log.e("file1",file1.getAbsolutePath()+"..");
            // FileOutputStream truncates an existing file, so a leftover copy from an earlier run
            // is overwritten rather than appended to.
            File outFile = new File(file1 + "/" +zipfilename);
            if (!outFile.exists()) {
                outFile.createNewFile();
            }
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks; read returns -1 at the end of the asset, and only the bytes
            // actually read are written.
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
           path= outFile.getPath();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            // These closes cover the case where an exception skipped the ones in the try block.
            try { if (in != null) in.close(); } catch (Exception e) { }
            try { if (out != null) out.close(); } catch (Exception e) { }
        }

        return path;
    }
}
