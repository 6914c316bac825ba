/*
 * Supplies a two-page sticker pager: index 0 gets a new OnlineStickerFragment, and any other index
 * gets a new OfflineStickerFragment.
 */
package sollebex.nikunj.nikssmanager2.adapter.sticker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.sticker.OfflineStickerFragment;
import sollebex.nikunj.nikssmanager2.ui.sticker.OnlineStickerFragment;

public class StickerViewPagerAdapter extends FragmentPagerAdapter {
    private String title[]={"New Sticker","Offline Sticker"};
    public StickerViewPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        if(i==0)
            return  new OnlineStickerFragment();
        else
            return  new OfflineStickerFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title array has two entries, matching getCount, so 0 and 1 are the only valid
        // positions.
        return title[position];
    }

    @Override
    public int getCount() {
        return 2;
    }
}
