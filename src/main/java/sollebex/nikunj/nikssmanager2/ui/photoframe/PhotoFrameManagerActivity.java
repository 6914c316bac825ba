/*
 * Supplies a PhotoFrameViewPagerAdapter to PackManagerActivity for its tabs. refreshOfflineTab
 * looks up the offline fragment under the tag the adapter gives it and calls its refresh, skipping
 * the call while that fragment has not been created.
 */
package sollebex.nikunj.nikssmanager2.ui.photoframe;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.framenew.frame.PhotoFrameViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class PhotoFrameManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new PhotoFrameViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        PhotoOfflineFrameFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
