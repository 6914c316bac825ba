/*
 * At process start, initialises DBFlow and then starts loading ad data through FireBaseUtils.
 */
package sollebex.nikunj.nikads.view;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import sollebex.nikunj.nikads.view.util.FireBaseUtils;

public class NikssApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        new FireBaseUtils(this).loadAdsData();
    }
}
