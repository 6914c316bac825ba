/*
 * Lists downloaded photo frames from BaseNewFrameModel in a fixed two-column grid. preData queues
 * deletes for rows that lack a frame or thumbnail path, reads the rows with isdownload descending,
 * drops any entry whose path is null or empty, and binds the rest to PhotoFrameManagerAdapter. The
 * public refresh method runs preData again and swallows any exception it throws. The no-data panel
 * is shown when the table is empty, when nothing survives the filter, or when setting up the
 * adapter throws.
 */
package sollebex.nikunj.nikssmanager2.ui.photoframe;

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

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.framenew.frame.PhotoFrameManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel_Table;

public class PhotoOfflineFrameFragment extends Fragment {

    private RecyclerView recyclerStickerManager;
    RelativeLayout lay_progress;
    LinearLayout nodata;
    Util util;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sticker_lay_download, container, false);

        recyclerStickerManager = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nodata = (LinearLayout) v.findViewById(R.id.nodata);

        // Unlike the other fragments, this grid uses equal-height rows rather than a staggered
        // layout.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerStickerManager.setLayoutManager(mLayoutManager);


        preData();
        return v;
    }

    private void preData() {
        // async() hands these deletes to the database's transaction queue, so they may not have
        // run before the selects below.
        SQLite.delete(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.frame_path.isNull()).async().execute();
        SQLite.delete(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.thumb_path.isNull()).async().execute();
        // Passing false to orderBy sorts descending, so rows with isdownload set are listed before
        // the others.
        List<BaseNewFrameModel> framesdownlaodList = SQLite.select().from(BaseNewFrameModel.class).where().orderBy(BaseNewFrameModel_Table.isdownload, false).queryList();
        if (framesdownlaodList != null && framesdownlaodList.size() != 0) {
            List<BaseNewFrameModel> frameModelList = SQLite.select().from(BaseNewFrameModel.class).orderBy(BaseNewFrameModel_Table.isdownload, false).queryList();
            if (frameModelList != null && frameModelList.size() != 0) {
                // Keep only frames that have both a frame path and a thumbnail path
                for (BaseNewFrameModel base : new ArrayList<>(frameModelList)) {
                    // The null check comes before equals so that a missing path does not throw.
                    if (base.getFrame_path() == null || base.getFrame_path().equals("")) {
                        frameModelList.remove(base);
                    } else if (base.getThumb_path() == null || base.getThumb_path().equals("")) {
                        frameModelList.remove(base);
                    }
                }
                // A failure while building or attaching the adapter leads to the no-data panel
                // rather than a half-filled grid.
                try {
                    nodata.setVisibility(View.GONE);
                    PhotoFrameManagerAdapter adapter = new PhotoFrameManagerAdapter(frameModelList, getActivity());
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

    public void refresh() {
        // Any exception from preData, such as one raised when the views are not inflated yet, is
        // dropped silently and nothing new is shown.
        try {
            preData();
        } catch (Exception ignored) {

        }

    }
}
