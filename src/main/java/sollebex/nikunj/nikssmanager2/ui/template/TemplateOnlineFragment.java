/*
 * Lists the templates that can be downloaded, from the local BaseTemplateModel table, in a
 * two-column grid. onCreateView calls preLoad, and so does the try-again button. When the table
 * has no rows, preLoad requests the template directory through ManageUtil and continues with
 * reload on completion. reload runs an Isonline check, and only when online does preData start
 * GetUrlAsync. That task signs a fresh demo URL for every template in the background, saves it,
 * and then builds the adapter from all rows on the main thread. Failures hide the progress
 * overlay, show the no-internet view and post a Snackbar.
 */
package sollebex.nikunj.nikssmanager2.ui.template;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.ManageUtil;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.adapter.template.TemplateManagerAdapter;
import sollebex.nikunj.nikssmanager2.model.BaseTemplateModel;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

public class TemplateOnlineFragment extends Fragment {
    LinearLayout nointernet;
    AppCompatButton tryagian;
    Util util;
    RelativeLayout lay_progress;
    private RecyclerView recycler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Declared final because the listeners and callbacks capture it for Snackbars and later
        // reloads.
        final View v = inflater.inflate(R.layout.sticker_lay_download, container, false);
        recycler = (RecyclerView) v.findViewById(R.id.recycler_sticker_manager);
        lay_progress = (RelativeLayout) v.findViewById(R.id.lay_progress);
        nointernet = (LinearLayout) v.findViewById(R.id.nointernet);
        tryagian = (AppCompatButton) v.findViewById(R.id.tryagian);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        preLoad(v);

        tryagian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                preLoad(v);
            }
        });
        return v;
    }

    private void preLoad(final View v) {
        // A count query is enough here, since only the zero-or-not decision is needed before
        // reload.
        long list = SQLite.select().from(BaseTemplateModel.class).count();
        if (list == 0) {
            // The progress overlay stays visible through the directory request and the
            // connectivity check, until GetUrlAsync finishes or onFailed hides it.
            lay_progress.setVisibility(View.VISIBLE);
            nointernet.setVisibility(View.GONE);
            ManageUtil manageUtil = new ManageUtil(getActivity());
            manageUtil.getTemplateDirectoryList(new NikssListner() {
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

    /**
     * Only an online result leads to preData; offline shows the no-internet view, and the user can
     * try again.
     */
    private void reload(final View v) {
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
        // util is created before the task starts, because doInBackground needs it for the signing
        // client.
        util = new Util();
        new GetUrlAsync().execute();
    }

    /**
     * Signs the URLs off the main thread, then builds the adapter on the main thread.
     */
    private class GetUrlAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lay_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<BaseTemplateModel> list = SQLite.select().from(BaseTemplateModel.class).queryList();
            Calendar c = Calendar.getInstance();
            // Adding 7 to DAY_OF_WEEK moves the expiry one week past the time this task runs.
            c.add(Calendar.DAY_OF_WEEK, 7);
            for (BaseTemplateModel model : list) {
                // Each row has its own try, so a row that fails to sign or save is logged and
                // skipped while the remaining rows still get fresh URLs.
                try {
                    // The signed object key is the demoUrl value prefixed with "template/", for
                    // example "template/x.png" for a demoUrl of "x.png", and the result goes into
                    // demoUrl_url.
                    model.setDemoUrl_url(util.getS3Client(recycler.getContext()).generatePresignedUrl("aani-collage", "template/" + model.getDemoUrl(), c.getTime()).toString());
                    model.save();
                }catch (Exception e){
                    Log.e("TemplateOnlineFragment", "Could not update demo url for " + model.getDemoUrl(), e);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Rows are read again after the saves, so the adapter gets the updated URLs; rows
            // whose signing failed keep the URL they had before.
            List<BaseTemplateModel> models = SQLite.select().from(BaseTemplateModel.class).queryList();
            TemplateManagerAdapter fragmentStickerAdapter = new TemplateManagerAdapter(recycler.getContext(), models);
            recycler.setAdapter(fragmentStickerAdapter);
            recycler.setNestedScrollingEnabled(false);
            lay_progress.setVisibility(View.GONE);
        }
    }
}
