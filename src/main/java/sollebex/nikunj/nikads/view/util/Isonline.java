package sollebex.nikunj.nikads.view.util;

import android.os.AsyncTask;

import com.raizlabs.android.dbflow.config.FlowManager;

import sollebex.nikunj.frames.SysConfig;
import sollebex.nikunj.nikads.view.i.NetworkAvailable;

/** Asks whether Wi-Fi or mobile data is connected and answers the listener on the main thread. */
public class Isonline extends AsyncTask<Void, Void, Boolean> {
    private final NetworkAvailable networkAvailable;

    public Isonline(NetworkAvailable networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return SysConfig.checkNetwork(FlowManager.getContext());
    }

    @Override
    protected void onPostExecute(Boolean available) {
        networkAvailable.isAvailable(available);
    }
}
