/*
 * Supplies a LenseViewPagerAdapter as the pager adapter for PackManagerActivity's tabs.
 * refreshOfflineTab fetches the offline fragment through the adapter's tag and calls refresh on
 * it, doing nothing while that fragment does not exist yet.
 */
package sollebex.nikunj.nikssmanager2.ui.lense;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.lense.LenseViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class LenseManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new LenseViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        LenseOfflineFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
