/*
 * Shows the frames already stored in the local DBFlow table, grouped into one adapter row per
 * category. onCreateView inflates the shared layout and calls preData. preData reads the distinct
 * category names, has sortData load each category's full records, and passes the grouped lists to
 * FrameManagerAdapter. When there are no categories, or building the adapter throws, the progress
 * view is hidden and the empty-state view takes its place. refresh repeats the same load.
 */
package sollebex.nikunj.nikssmanager2.ui.frame;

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
import sollebex.nikunj.nikssmanager2.adapter.frame.FrameManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel_Table;

public class OfflineFrameFragment extends Fragment {
    private RecyclerView recyclerStickerManager;
    Util util;
    RelativeLayout lay_progress;
    LinearLayout nodata;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recyclerStickerManager = (RecyclerView) inflate.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) inflate.findViewById(R.id.lay_progress);
        nodata = (LinearLayout) inflate.findViewById(R.id.nodata);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerStickerManager.setLayoutManager(manager);
        preData();
        return inflate;
    }

    private void preData() {
        // Selecting only the distinct cat_name column returns one partial model per category, and
        // these rows are read only through getCat_name.
        List<BaseFrameModel> select = SQLite.select(BaseFrameModel_Table.cat_name.distinct()).from(BaseFrameModel.class).queryList();
        if (select == null || select.size() == 0) {
            lay_progress.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        } else {
            // Any exception while grouping or binding falls back to the empty-state view rather
            // than leaving the progress spinner visible.
            try {
                nodata.setVisibility(View.GONE);
                FrameManagerAdapter adapter = new FrameManagerAdapter(sortData(select), getActivity());
                recyclerStickerManager.setAdapter(adapter);
                recyclerStickerManager.setNestedScrollingEnabled(false);
                lay_progress.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                lay_progress.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }


    // Groups the stored frames by category, one list per distinct category
    private List<List<BaseFrameModel>> sortData(List<BaseFrameModel> bgModels) {
        List<List<BaseFrameModel>> list = new ArrayList<>();
        for (BaseFrameModel b : bgModels) {
            // Runs one select per category. With categories X and Y this issues two queries, each
            // returning all stored frames with that cat_name, and the groups follow the order of
            // the distinct results.
            List<BaseFrameModel> fm = SQLite.select().from(BaseFrameModel.class).where(BaseFrameModel_Table.cat_name.eq(b.getCat_name())).queryList();
            list.add(fm);
        }
        return list;
    }

    public void refresh() {
        try {
            // Requeries the table from scratch, so frames saved or removed since the last load
            // appear in the new adapter.
            preData();
        } catch (Exception e) {
        }
    }

}
