/*
 * Fills the PackManagerActivity tabs with a BGViewPagerAdapter. refreshOfflineTab looks up the
 * offline fragment under the tag PackManagerActivity derives and calls its refresh, and it does
 * nothing while that fragment has not been created yet.
 */
package sollebex.nikunj.nikssmanager2.ui.bg;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.bg.BGViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class BackgroundManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new BGViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        OfflineBGFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
