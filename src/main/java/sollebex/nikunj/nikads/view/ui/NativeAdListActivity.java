/*
 * Shows every saved promoted app in a vertical list, with installed ones included since no
 * filtering is applied here. A no-apps message takes the place of an empty list.
 */
package sollebex.nikunj.nikads.view.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.adapter.AdsAdapter;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.Util;

/** The ad wall: every promoted app, a tap opens its store page. */
public class NativeAdListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad_list);
        List<AdsResponce> apps = Util.getallAdsApps(this);
        RecyclerView list = findViewById(R.id.ads_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AdsAdapter(this, apps));
        // Set once from the list loaded above; the list is not reloaded while the screen is open.
        findViewById(R.id.tv_no_apps).setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
