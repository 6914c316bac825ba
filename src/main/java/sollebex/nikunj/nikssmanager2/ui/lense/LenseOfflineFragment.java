/*
 * Lists the lense entries already downloaded to the device in a two-column staggered grid.
 * onCreateView inflates the layout, sets up the grid and calls preData, and the public refresh
 * method calls preData again. preData first deletes database rows whose source file is missing,
 * then queries again, hides entries with an empty path and hands the rest to LenseManagerAdapter.
 * Each branch of preData hides the progress view, and the no-data panel is shown when nothing is
 * left or when setting up the adapter throws.
 */
package sollebex.nikunj.nikssmanager2.ui.lense;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import sollebex.nikunj.nikssmanager2.adapter.lense.LenseManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse_Table;

public class LenseOfflineFragment extends Fragment {

    private RecyclerView recyclerStickerManager;
    RelativeLayout lay_progress;
    LinearLayout nodata;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sticker_lay_download, container, false);

        recyclerStickerManager = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nodata = (LinearLayout) v.findViewById(R.id.nodata);

        // Two vertical columns whose cells may differ in height; the same grid setup is used by
        // LenseOnlineFragment.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerStickerManager.setLayoutManager(mLayoutManager);

        // preData runs synchronously on the main thread during view creation, so the database
        // queries and file checks below block inflation until they finish.
        preData();

        return v;
    }

    private void preData() {
        List<DownloadedLenseResponse> downloadedLenseResponseList = SQLite.select().from(DownloadedLenseResponse.class).queryList();
        if (downloadedLenseResponseList != null && downloadedLenseResponseList.size() != 0) {
            for (DownloadedLenseResponse base : downloadedLenseResponseList) {
                // getSrc_path is treated as a local filesystem path; only its existence is
                // checked, not whether it is readable.
                File file = new File(base.getSrc_path());
                if (!file.exists()) {
                    // The delete matches on src rather than on the row identity, so every row that
                    // shares this src value is removed, even one whose own file still exists.
                    SQLite.delete(DownloadedLenseResponse.class).where(DownloadedLenseResponse_Table.src.is(base.getSrc())).execute();
                }
            }
            // Queried again because the first list still holds the rows just deleted.
            downloadedLenseResponseList = SQLite.select().from(DownloadedLenseResponse.class).queryList();
            if (downloadedLenseResponseList != null && downloadedLenseResponseList.size() != 0) {
                // Skip entries that have no local file path
                for (DownloadedLenseResponse base : new ArrayList<>(downloadedLenseResponseList)) {
                    if (base.getSrc_path().equals("")) {
                        downloadedLenseResponseList.remove(base);
                    }
                }
                // If constructing or attaching the adapter throws, the catch shows the no-data
                // panel in place of a partial list.
                try {
                    nodata.setVisibility(View.GONE);
                    LenseManagerAdapter adapter = new LenseManagerAdapter(downloadedLenseResponseList, getActivity());

                    recyclerStickerManager.setAdapter(adapter);
                    recyclerStickerManager.setNestedScrollingEnabled(false);
                    lay_progress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    lay_progress.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            } else {
                lay_progress.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }

        } else {
            lay_progress.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the list from the database and attaches a new adapter each time, so a caller can
     * pick up downloads made since the view was created.
     */
    public void refresh() {
        preData();

    }

}
