/*
 * Lists the online frame catalogue in a two-column staggered grid. preLoad asks ManageUtil for the
 * frame directory only when the BaseNewFrameModel table is empty, then reload checks connectivity
 * through Isonline. When online, preData starts GetUrlAsync, which signs a seven-day URL for a
 * single JSON object. The task downloads a list of FramesResponse through Retrofit on its
 * background thread and saves the whole list in one database transaction. onPostExecute then binds
 * every FramesResponse row in the table, so rows saved by earlier runs still appear when this
 * download fails, alongside a snackbar and the no-internet panel.
 */
package sollebex.nikunj.nikssmanager2.ui.photoframe;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.net.URL;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.framenew.frame.PhotoFrameManagerAdapter;
import sollebex.nikunj.nikssmanager2.db.NikDataBase;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.FramesResponse;
import sollebex.nikunj.nikssmanager2.remote.Client;
import sollebex.nikunj.nikssmanager2.remote.ClientService;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

import retrofit2.Response;

public class PhotoFrameOnlineFramgment extends Fragment {

    private RecyclerView recycler;
    /**
     * Set in preData before the task starts, which doInBackground relies on.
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
        tryagian.setOnClickListener(view -> {
            // Retry restarts from preLoad, so an empty frame directory table is fetched again
            // first.
            preLoad(v);
        });
        return v;
    }

    private void preLoad(View v) {
        // Fetch the frame directory first when nothing is stored locally yet
        if (SQLite.select().from(BaseNewFrameModel.class).count() == 0) {
            lay_progress.setVisibility(View.VISIBLE);
            nointernet.setVisibility(View.GONE);
            new ManageUtil(getActivity()).getFrameDirectorylist(new NikssListner() {
                @Override
                public void onComplete() {
                    reload(v);
                }

                @Override
                public void onFailed() {
                    // On failure reload is skipped, so the list stays unbound until the retry
                    // button is pressed.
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
        new GetUrlAsync().execute();
    }

    private class GetUrlAsync extends AsyncTask<Void, Void, Void> {

        /**
         * Set only on the background thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns; each run creates a new task, so the flag starts out false.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lay_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Calendar expiration = Calendar.getInstance();
            // Seven days ahead of now; the signed URL stops working after that, but it is only
            // used once, straight away.
            expiration.add(Calendar.DAY_OF_WEEK, 7);

            // The bucket and key are fixed, so every run downloads the same JSON object, and the
            // signed URL carries its own authorization for the plain HTTP call below.
            URL framesUrl = util.getS3Client(recycler.getContext()).generatePresignedUrl("aani-frames", "Frame_Magazine.json", expiration.getTime());

            // Runs here, off the main thread, so the rows are saved before onPostExecute reads them.
            try {
                // execute() makes the Retrofit call synchronously on this thread, and
                // getFramesList takes the complete signed URL instead of a relative path.
                Response<List<FramesResponse>> response = Client.getClient().create(ClientService.class).getFramesList(framesUrl.toString()).execute();
                Log.e("body", "body : " + response.body());
                // Retrofit leaves body() null for a non-2xx response, so an HTTP error is handled
                // like a lost connection and the saved rows are left as they are.
                if (response.body() == null) {
                    failed = true;
                    return null;
                }
                // The save builder updates or inserts each model, so frames that the response no
                // longer lists stay in the table and still show.
                FastStoreModelTransaction<FramesResponse> fastStoreModelTransaction =
                        FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(FramesResponse.class))
                                .addAll(response.body())
                                .build();

                // The transaction runs on this background thread and finishes before
                // doInBackground returns.
                FlowManager.getDatabase(NikDataBase.class)
                        .executeTransaction(fastStoreModelTransaction);
            } catch (Exception t) { // as onFailure took every Throwable of the call
                Log.e("onFailure", "onFailure: " + t);
                // Any exception from signing, the network or the database ends up here, and the
                // catch returns normally, so onPostExecute always runs afterwards.
                failed = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Everything stored is read, not just this run's response, so the grid can be filled
            // even when failed is true.
            List<FramesResponse> framesResponses = SQLite.select().from(FramesResponse.class).queryList();

            PhotoFrameManagerAdapter adapter = new PhotoFrameManagerAdapter(recycler.getContext(), framesResponses);
            recycler.setAdapter(adapter);
            recycler.setNestedScrollingEnabled(false);
            lay_progress.setVisibility(View.GONE);
            // The error is shown after the adapter has been set, leaving any cached frames visible
            // beneath the no-internet panel.
            if (failed) {
                Snackbar.make(recycler, "No Internet Connection..", Snackbar.LENGTH_LONG).show();
                nointernet.setVisibility(View.VISIBLE);
            }
        }

    }
}
