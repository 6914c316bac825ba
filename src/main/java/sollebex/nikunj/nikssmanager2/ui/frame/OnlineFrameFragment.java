/*
 * Lists downloadable frame thumbnails by category, moving categories that already exist among the
 * local frames to the end. preLoad looks at the local thumbnail table: if it is empty, ManageUtil
 * fetches the frame pack directory list first; otherwise control goes directly to reload. reload
 * checks connectivity with Isonline and, when online, preData launches GetUrlAsync. That task
 * presigns a fresh URL for every stored thumbnail in the background, then groups the rows with
 * sortData and binds a FrameManagerAdapter. The retry button runs preLoad again.
 */
package sollebex.nikunj.nikssmanager2.ui.frame;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.frame.FrameManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel_Table;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

public class OnlineFrameFragment extends Fragment {
    private RecyclerView recyclerStickerManager;
    /**
     * Assigned in preData right before GetUrlAsync runs, since doInBackground uses it to obtain
     * the client.
     */
    Util util;
    RelativeLayout lay_progress;
    LinearLayout nointernet;
    AppCompatButton tryagian;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recyclerStickerManager = (RecyclerView) inflate.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) inflate.findViewById(R.id.lay_progress);
        nointernet = (LinearLayout) inflate.findViewById(R.id.nointernet);
        tryagian = (AppCompatButton) inflate.findViewById(R.id.tryagian);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerStickerManager.setLayoutManager(manager);
        // The initial load starts here and the retry button repeats it. Once a previous attempt
        // has filled the thumbnail table, a retry skips the directory fetch.
        preLoad(inflate);
        tryagian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preLoad(inflate);
            }
        });
        return inflate;
    }

    private void preLoad(View inflate) {
            // A null or empty table counts as not yet fetched. Existing rows are kept and only
            // their URLs are regenerated.
            List<ThumbFrameModel> models = SQLite.select().from(ThumbFrameModel.class).queryList();
        if (models == null || models.size() == 0) {

            lay_progress.setVisibility(View.VISIBLE);
            nointernet.setVisibility(View.GONE);

            ManageUtil manageUtil = new ManageUtil(getActivity());
            // A successful fetch continues into reload. A failure hides the progress view, shows a
            // Snackbar and reveals the no-internet view with its retry button.
            manageUtil.getFramePackDirectorylist(new NikssListner() {
                @Override
                public void onComplete() {
                    reload(inflate);
                }

                @Override
                public void onFailed() {
                    lay_progress.setVisibility(View.GONE);
                    Snackbar.make(inflate, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            });
        } else {
            reload(inflate);

        }
    }

    private void reload(View inflate) {
        // Cached thumbnails still go through this check; only an available network proceeds to
        // preData.
        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean isAvailable) {
                if (isAvailable) {
                    nointernet.setVisibility(View.GONE);
                    preData();
                } else {
                    Snackbar.make(inflate, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            }
        }).execute();
    }

    private void preData() {
        util = new Util();
        // Each call constructs a new task because an AsyncTask instance can execute only once.
        new GetUrlAsync().execute();

    }


    private class GetUrlAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Needed here because the cached branch of preLoad never makes the progress view
            // visible before reaching this task.
            lay_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... v) {
            // All rows are loaded, not just the categories, because every thumbnail key needs its
            // own signed URL.
            List<ThumbFrameModel> models = SQLite.select().from(ThumbFrameModel.class).queryList();
            if (models != null) {
                int size = models.size();
            }
            // Presigned thumbnail URLs stay valid for seven days
            Calendar expiration = Calendar.getInstance();
            // Adding 7 to DAY_OF_WEEK moves the full date forward, so an expiry computed on a
            // Friday at 09:00 lands on the next Friday at 09:00.
            expiration.add(Calendar.DAY_OF_WEEK, 7);
            for (ThumbFrameModel s : models) {
                URL generatePresignedUrl = util.getS3Client(recyclerStickerManager.getContext()).generatePresignedUrl("aani-collage", s.getKey(), expiration.getTime());
                s.setUrl(generatePresignedUrl.toString());
                // Saving inside the loop persists each new URL before onPostExecute queries the
                // table again.
                s.save();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The distinct rows are used only as category keys; sortData reloads the full rows for
            // each one.
            List<ThumbFrameModel> select = SQLite.select(ThumbFrameModel_Table.cat_name.distinct()).from(ThumbFrameModel.class).queryList();
            FrameManagerAdapter adapter = new FrameManagerAdapter(recyclerStickerManager.getContext(), sortData(select));
            recyclerStickerManager.setAdapter(adapter);
            recyclerStickerManager.setNestedScrollingEnabled(false);
            lay_progress.setVisibility(View.GONE);
        }
    }

    // Groups thumbnails by category; categories already downloaded are placed last
    private List<List<ThumbFrameModel>> sortData(List<ThumbFrameModel> bgModels) {
        // Example: thumbnail categories X, Y and Z, with only X present locally, give [Y, Z, X].
        // list gathers categories not yet downloaded and list1 gathers downloaded ones, which are
        // appended after the loop.
        List<List<ThumbFrameModel>> list = new ArrayList<>();
        List<List<ThumbFrameModel>> list1 = new ArrayList<>();
        // Local frame categories are fetched once and reused for every contains check inside the
        // loop.
        List<BaseFrameModel> queryList = SQLite.select(BaseFrameModel_Table.cat_name.distinct()).from(BaseFrameModel.class).queryList();
        for (ThumbFrameModel b : bgModels) {
            List<ThumbFrameModel> queryList1 = SQLite.select().from(ThumbFrameModel.class).where(ThumbFrameModel_Table.cat_name.eq(b.getCat_name())).queryList();
            if (contains(b, queryList)) {
                list1.add(queryList1);
            } else {
                list.add(queryList1);
            }

        }
        list.addAll(list1);
        return list;
    }

    /**
     * Scans the local categories one by one with exact, case-sensitive equals. An empty local list
     * means no category is treated as downloaded.
     */
    private boolean contains(ThumbFrameModel b, List<BaseFrameModel> queryList) {
        for (BaseFrameModel s : queryList) {
            String cat_name = s.getCat_name();
            if (b.getCat_name().equals(cat_name)) {
                return true;
            }

        }
        return false;
    }
}
