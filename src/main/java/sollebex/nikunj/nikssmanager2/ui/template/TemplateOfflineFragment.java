/*
 * Shows downloaded templates in a two-column grid and first removes database records whose files
 * are gone from storage. preData reads every DownloadedTemplateModel row and checks the zip file
 * and then the demo file of each complete record. It deletes the records whose files are missing
 * and reads the table again. It then drops records with an empty path from the list in memory
 * before handing that list to the adapter. refresh repeats all of this, so the cleanup also runs
 * on every refresh.
 */
package sollebex.nikunj.nikssmanager2.ui.template;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.adapter.template.TemplateManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel_Table;

public class TemplateOfflineFragment extends Fragment {
    LinearLayout nodata;
    RelativeLayout lay_progress;
    private RecyclerView recyclerStickerManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recyclerStickerManager = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nodata = (LinearLayout) v.findViewById(R.id.nodata);
        // Two columns per row, unlike the sticker lists, which use one vertical column.
        recyclerStickerManager.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        preData();
        return v;
    }

    private void preData() {
        List<DownloadedTemplateModel> download = SQLite.select().from(DownloadedTemplateModel.class).queryList();
        if (download == null || download.size() == 0) {
            lay_progress.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);

        } else {
            // Drop records whose downloaded files are missing; a record with one half still
            // downloading stays, and is left out of the list below
            for (DownloadedTemplateModel model : download) {
                if (model.getZipUrl_path().equals("") || model.getDemoUrl_path().equals("")) {
                    continue;
                }
                // The zip file is checked first, and the demo file only when the zip exists; a
                // missing file of either kind deletes the record.
                File f = new File(model.getZipUrl_path());
                if (!f.exists()) {
                    // The delete matches on demoUrl, so every record sharing that demoUrl is
                    // removed, not only this one.
                    SQLite.delete(DownloadedTemplateModel.class).where(DownloadedTemplateModel_Table.demoUrl.is(model.getDemoUrl())).execute();
                } else {
                    File f1 = new File(model.getDemoUrl_path());
                    if (!f1.exists()) {
                        SQLite.delete(DownloadedTemplateModel.class).where(DownloadedTemplateModel_Table.demoUrl.is(model.getDemoUrl())).execute();
                    }
                }
            }
            // Reading the table again makes the list match the rows that survived the deletions;
            // the emptiness check is repeated because the cleanup may have removed every record.
            download = SQLite.select().from(DownloadedTemplateModel.class).queryList();
            if (download == null || download.size() == 0) {
                lay_progress.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                // The loop walks a copy while removing from the original list, which avoids a
                // ConcurrentModificationException. Example: R1 complete, R2 with a demo path of ""
                // gives [R1]. R2 stays in the database.
                List<DownloadedTemplateModel> downloadn = new ArrayList<>(download);
                for (DownloadedTemplateModel model : downloadn) {
                    if (model.getDemoUrl_path().equals("")) {
                        download.remove(model);
                    } else if (model.getZipUrl_path().equals("")) {
                        download.remove(model);
                    }
                }
                // As in the other fragments, any exception while attaching the adapter shows the
                // no-data view instead of leaving the progress overlay up.
                try {
                    nodata.setVisibility(View.GONE);
                    TemplateManagerAdapter fragmentStickerAdapter = new TemplateManagerAdapter(download, getActivity());
                    recyclerStickerManager.setAdapter(fragmentStickerAdapter);
                    recyclerStickerManager.setNestedScrollingEnabled(false);
                    lay_progress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    lay_progress.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Public so the hosting screen can trigger the file check and the rebuild again.
     */
    public void refresh() {
        preData();
    }
}
