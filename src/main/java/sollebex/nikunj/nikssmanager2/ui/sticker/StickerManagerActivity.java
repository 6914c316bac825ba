/*
 * Gives PackManagerActivity a StickerViewPagerAdapter for its tabs. refreshOfflineTab finds the
 * offline fragment by the tag the adapter assigns and calls refresh on it, and it does nothing
 * when that fragment has not yet been created.
 */
package sollebex.nikunj.nikssmanager2.ui.sticker;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.sticker.StickerViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class StickerManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new StickerViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        OfflineStickerFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
