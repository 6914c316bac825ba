/*
 * Lists the sticker categories that can be downloaded, read from the local ThumbStickerModel
 * table, with categories already saved locally placed last. onCreateView calls preLoad, and so
 * does the try-again button. If the thumb table is empty, preLoad first requests the sticker
 * directory through ManageUtil and continues with reload on completion. reload runs an Isonline
 * check, and only when online does preData start GetUrlAsync. That task renews and saves every
 * row's presigned URL in the background, then builds the grouped list on the main thread. Each
 * failure path hides the progress overlay, shows the no-internet view and posts a Snackbar.
 */
package sollebex.nikunj.nikssmanager2.ui.sticker;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.sticker.StickerManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel_Table;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

public class OnlineStickerFragment extends Fragment {
    LinearLayout nointernet;
    AppCompatButton tryagian;
    Util util;
    RelativeLayout lay_progress;
    private RecyclerView recyclerStickerManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Declared final because the click listener and the network callbacks capture it, and it
        // also anchors the Snackbars.
        final View v = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recyclerStickerManager = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nointernet = (LinearLayout) v.findViewById(R.id.nointernet);
        tryagian = (AppCompatButton) v.findViewById(R.id.tryagian);
        recyclerStickerManager.setLayoutManager(new LinearLayoutManager(getActivity()));

        preLoad(v);

        // Retrying repeats the whole sequence, so the directory is requested again if the table is
        // still empty.
        tryagian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                preLoad(v);
            }
        });
        return v;
    }

    private void preLoad(final View v) {
        // An empty table is the only thing that triggers a directory request; once rows exist,
        // later loads go straight to the connectivity check.
        List<ThumbStickerModel> list = SQLite.select().from(ThumbStickerModel.class).queryList();
        if (list == null || list.size() == 0) {
            // The progress overlay shows while the directory is requested; onFailed hides it again
            // and onComplete leaves it for GetUrlAsync to clear.
            lay_progress.setVisibility(View.VISIBLE);
            nointernet.setVisibility(View.GONE);
            ManageUtil manageUtil = new ManageUtil(getActivity());
            manageUtil.getStickerDirectorylist(new NikssListner() {
                @Override
                public void onComplete() {
                    reload(v);
                }

                @Override
                public void onFailed() {
                    lay_progress.setVisibility(View.GONE);
                    Snackbar.make(v, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            });
        } else
            reload(v);
    }

    private void reload(final View v) {
        // The callback alone decides the next step: online continues to preData, offline shows the
        // no-internet view and stops.
        Isonline isonline = new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean isOnline) {
                if (isOnline) {
                    nointernet.setVisibility(View.GONE);
                    preData();
                } else {
                    Snackbar.make(v, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            }
        });
        isonline.execute();
    }

    private void preData() {
        // util must exist before the task starts, because doInBackground uses it to get the client
        // that signs the URLs.
        util = new Util();
        new GetUrlAsync().execute();
    }

    // Categories already downloaded are moved to the end of the list.
    private List<List<ThumbStickerModel>> sortData(List<ThumbStickerModel> download) {
        // Example: thumb categories [A, B, C] with only B saved locally give main [A, C] and last
        // [B], which returns [[A...], [C...], [B...]], keeping the relative order inside each
        // part.
        List<List<ThumbStickerModel>> main = new ArrayList<>();
        List<List<ThumbStickerModel>> last = new ArrayList<>();
        List<ThumbStickerModel> models;
        // The distinct category names of BaseStickerModel count as the already-downloaded
        // categories.
        List<BaseStickerModel> download1 = SQLite.select(BaseStickerModel_Table.cat_name.distinct()).from(BaseStickerModel.class).queryList();

        for (ThumbStickerModel model : download) {
            models = SQLite.select().from(ThumbStickerModel.class).where(ThumbStickerModel_Table.cat_name.eq(model.getCat_name())).queryList();
            if (contains(model, download1))
                last.add(models);
            else
                main.add(models);

        }
        main.addAll(last);
        return main;
    }

    /**
     * A linear scan by category name with equals; it stops at the first match and returns false
     * for an empty list.
     */
    private boolean contains(ThumbStickerModel m, List<BaseStickerModel> download1) {
        boolean flage = false;
        for (BaseStickerModel model : download1) {
            if (m.getCat_name().equals(model.getCat_name())) {
                flage = true;
                break;
            }
        }
        return flage;
    }

    /**
     * Signing runs off the main thread; the adapter is built in onPostExecute on the main thread,
     * after every row is saved.
     */
    private class GetUrlAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lay_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<ThumbStickerModel> list = SQLite.select().from(ThumbStickerModel.class).queryList();
            int size;
            if (list != null)
                size = list.size();

            // Adding 7 to DAY_OF_WEEK moves the date forward seven days, so every signed URL
            // expires one week after this run.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_WEEK, 7);
            for (ThumbStickerModel model : list) {
                // Each row's key is signed against a fixed bucket and saved, so the adapter built
                // afterwards reads the fresh URL from the table.
                model.setUrl(util.getS3Client(recyclerStickerManager.getContext()).generatePresignedUrl("aani-collage", model.getKey(), c.getTime()).toString());
                model.save();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Re-queries the distinct categories after the saves; sortData then loads the updated
            // rows of each category.
            List<ThumbStickerModel> download = SQLite.select(ThumbStickerModel_Table.cat_name.distinct()).from(ThumbStickerModel.class).queryList();
            StickerManagerAdapter fragmentStickerAdapter = new StickerManagerAdapter(recyclerStickerManager.getContext(), sortData(download));
            recyclerStickerManager.setAdapter(fragmentStickerAdapter);
            recyclerStickerManager.setNestedScrollingEnabled(false);
            lay_progress.setVisibility(View.GONE);
        }
    }
}
