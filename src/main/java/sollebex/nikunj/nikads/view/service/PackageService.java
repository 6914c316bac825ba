/*
 * Keeps a PackageReceiver registered at runtime for as long as the service is alive. onCreate
 * registers it for PACKAGE_ADDED, and onDestroy unregisters the same instance.
 */
package sollebex.nikunj.nikads.view.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import sollebex.nikunj.nikads.view.receiver.PackageReceiver;

public class PackageService extends Service {

    private PackageReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        final IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        // PACKAGE_ADDED broadcasts carry package: data URIs, so without this scheme the filter
        // would not match them.
        intentFilter.addDataScheme("package");
        receiver = new PackageReceiver();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startid)
    {
        // START_STICKY asks the system to recreate the service if it is killed, and recreation
        // runs onCreate, which registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        unregisterReceiver(receiver);
    }
}
