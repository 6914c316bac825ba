/*
 * Shows the stickers saved in the local database as a vertical list, grouped by category.
 * onCreateView binds the views and calls preData. preData asks the database for the distinct
 * category names and shows the no-data view when there are none. Otherwise sortData turns each
 * name into the full list of rows for that category, and the adapter receives that list of lists.
 * refresh runs preData again so the list can be rebuilt after the table changes.
 */
package sollebex.nikunj.nikssmanager2.ui.sticker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.sticker.StickerManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;

public class OfflineStickerFragment extends Fragment {
    LinearLayout nodata;
    Util util;
    RelativeLayout lay_progress;
    private RecyclerView recyclerStickerManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same layout holds the list, a progress overlay and an empty-state view, and preData
        // toggles these.
        View v = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recyclerStickerManager = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nodata = (LinearLayout) v.findViewById(R.id.nodata);
        recyclerStickerManager.setLayoutManager(new LinearLayoutManager(getActivity()));

        preData();
        return v;
    }

    private void preData() {
        // With the select limited to the distinct cat_name column, each returned model stands for
        // one category; sortData reads only its category name.
        List<BaseStickerModel> download = SQLite.select(BaseStickerModel_Table.cat_name.distinct()).from(BaseStickerModel.class).queryList();
        if (download == null || download.size() == 0) {
            lay_progress.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);

        } else {
            // Any exception while building or attaching the adapter falls back to the no-data view
            // and hides the progress overlay, so the spinner cannot stay up.
            try {
                nodata.setVisibility(View.GONE);
                StickerManagerAdapter fragmentStickerAdapter = new StickerManagerAdapter(sortData(download), getActivity());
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

    /**
     * Runs one query per category and keeps the order of the distinct query; for example, names
     * [A, B] with rows A1, A2, B1 become [[A1, A2], [B1]].
     */
    private List<List<BaseStickerModel>> sortData(List<BaseStickerModel> download) {
        List<BaseStickerModel> models;
        List<List<BaseStickerModel>> main = new ArrayList<>();
        for (BaseStickerModel model : download) {
            models = SQLite.select().from(BaseStickerModel.class).where(BaseStickerModel_Table.cat_name.eq(model.getCat_name())).queryList();
            main.add(models);
        }
        return main;
    }

    /**
     * Public so the hosting screen can rebuild the list, for instance after stickers were saved.
     */
    public void refresh() {
        preData();
    }
}
