/*
 * Gives PackManagerActivity a FrameViewPagerAdapter for its tabs. refreshOfflineTab finds the
 * offline fragment by the adapter's tag and calls its refresh, and it silently does nothing when
 * the pager has not created that fragment yet.
 */
package sollebex.nikunj.nikssmanager2.ui.frame;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.frame.FrameViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class FrameManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new FrameViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        OfflineFrameFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
