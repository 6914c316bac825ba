package sollebex.nikunj.nikads.view.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.raizlabs.android.dbflow.config.FlowManager;

import sollebex.nikunj.nikads.view.i.NetworkAvailable;

/** Asks the system whether a network is connected and answers the listener on the main thread. */
public class Isonline extends AsyncTask<Void, Void, Boolean> {
    private final NetworkAvailable networkAvailable;

    public Isonline(NetworkAvailable networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        ConnectivityManager manager = (ConnectivityManager) FlowManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onPostExecute(Boolean available) {
        networkAvailable.isAvailable(available);
    }
}
