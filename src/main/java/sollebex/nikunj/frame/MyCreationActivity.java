/*
 * Lists the files saved in a folder named after the app on external storage and shows them in a
 * two-column grid, below a banner ad. A missing folder or an empty listing ends in a "No data
 * Found" toast with no adapter set. Only plain files are shown; subfolders are skipped.
 */
package sollebex.nikunj.frame;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frame.adapter.CreationAdapter;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.nikads.view.handling.Banner;

public class MyCreationActivity extends AppCompatActivity {
    List<File> files;
    private RecyclerView recyler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        initView();
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.ad_container));
        File file = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        if (file.exists()) {
            // listFiles returns null when the path is not a readable directory, so null is treated
            // the same as an empty folder.
            File[] listFiles = file.listFiles();
            if (listFiles == null || listFiles.length == 0) {
                Toast.makeText(this, "No data Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // files is assigned only on this path; when the folder is missing or empty it stays
            // null.
            this.files = new ArrayList();
            Log.e("files", "onCreate: " + this.files);
            for (int i = 0; i < listFiles.length; i++) {
                // Folders are filtered out here, so a folder holding only subfolders gives an
                // empty grid with no toast.
                if (listFiles[i].isFile()) {
                    this.files.add(listFiles[i]);
                }
            }
            this.recyler.setLayoutManager(new GridLayoutManager(this, 2));
            // The adapter is built after the list is filled, so it sees every file found.
            CreationAdapter creationAdapter = new CreationAdapter(this, this.files);
            this.recyler.setAdapter(creationAdapter);
            return;
        }
        Toast.makeText(this, "No data Found", Toast.LENGTH_SHORT).show();
    }

    private void initView() {
        this.recyler = (RecyclerView) findViewById(R.id.recyler);
    }
}
