/*
 * Lists the remote lense catalogue in a two-column staggered grid, backed by BaseLenseResponse
 * rows. preLoad asks ManageUtil for the lense directory only when the table is empty, and
 * otherwise goes straight to reload. reload checks connectivity through Isonline, and when online,
 * preData starts GetUrlAsync. That task writes a new seven-day presigned thumbnail URL into each
 * stored row, then binds all rows to LenseManagerAdapter on the main thread. The retry button runs
 * the whole chain again from preLoad, and the no-internet panel appears when the directory fetch
 * fails or the device reports being offline.
 */
package sollebex.nikunj.nikssmanager2.ui.lense;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.net.URL;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.lense.LenseManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseLenseResponse;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

public class LenseOnlineFragment extends Fragment {

    private RecyclerView recycler;
    /**
     * Created in preData just before GetUrlAsync starts, so it is never null when doInBackground
     * uses it.
     */
    Util util;
    LinearLayout nointernet;
    AppCompatButton tryagian;
    RelativeLayout lay_progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sticker_lay_download, container, false);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nointernet = (LinearLayout) v.findViewById(R.id.nointernet);
        tryagian = (AppCompatButton) v.findViewById(R.id.tryagian);

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);

        preLoad(v);
        // Retry goes back through preLoad, so a failed first fetch is tried again before any
        // connectivity check.
        tryagian.setOnClickListener(view -> {
            preLoad(v);
        });

        return v;
    }

    private void preLoad(View v) {
        // Fetch the lense directory first when nothing is stored locally yet
        if (SQLite.select().from(BaseLenseResponse.class).count() == 0) {
            lay_progress.setVisibility(View.VISIBLE);
            nointernet.setVisibility(View.GONE);
            new ManageUtil(getActivity()).getLenseDirectoryList(new NikssListner() {
                @Override
                public void onComplete() {
                    // A successful fetch still passes through the connectivity check in reload
                    // before any URLs are generated.
                    reload(v);
                }

                @Override
                public void onFailed() {
                    // reload is not called on failure, so no adapter is attached and only the
                    // retry button can restart loading.
                    lay_progress.setVisibility(View.GONE);
                    Snackbar.make(v, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            });
        } else {
            reload(v);
        }

    }

    private void reload(View v) {
        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean isAvailable) {
                // Only a positive result leads on to URL generation; otherwise the existing grid,
                // if any, is left untouched.
                if (isAvailable) {
                    nointernet.setVisibility(View.GONE);
                    preData();
                } else {
                    Snackbar.make(v, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                    nointernet.setVisibility(View.VISIBLE);
                }
            }
        }).execute();
    }

    private void preData() {
        util = new Util();
        // A new task instance is created on every call because an AsyncTask can be executed only
        // once.
        new GetUrlAsync().execute();
    }

    private class GetUrlAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lay_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<BaseLenseResponse> baseLenseResponseList = SQLite.select().from(BaseLenseResponse.class).queryList();
            Calendar expiration = Calendar.getInstance();
            // Adding 7 to DAY_OF_WEEK moves the date forward seven days, rolling over into the
            // next month when needed; each generated URL expires at that moment.
            expiration.add(Calendar.DAY_OF_WEEK, 7);
            for (BaseLenseResponse base : baseLenseResponseList) {
                // The object key is "lense/" followed by the stored thumb name, so a thumb of
                // "a.png" is signed as "lense/a.png" in the named bucket; signing needs no network
                // round trip for each row.
                URL urlThumb = util.getS3Client(recycler.getContext()).generatePresignedUrl("aani-collage", "lense/" + base.getThumb(), expiration.getTime());
                base.setThumb_path(urlThumb.toString());
                // Each row is saved with its new URL so that onPostExecute, which queries again,
                // sees the updated thumb_path values.
                base.save();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The query runs again on the main thread after doInBackground has finished, so every
            // save above is already visible.
            List<BaseLenseResponse> baseLenseResponseList = SQLite.select().from(BaseLenseResponse.class).queryList();
            LenseManagerAdapter adapter = new LenseManagerAdapter(recycler.getContext(), baseLenseResponseList);
            recycler.setAdapter(adapter);
            // Nested scrolling is turned off so the grid scrolls together with whatever container
            // it sits in.
            recycler.setNestedScrollingEnabled(false);
            lay_progress.setVisibility(View.GONE);
        }
    }
}
