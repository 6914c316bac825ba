/*
 * Supplies the two tabs of the lense screen: position 0 builds a new LenseOnlineFragment, any
 * other position a LenseOfflineFragment, and titles come from a fixed two-entry array.
 */
package sollebex.nikunj.nikssmanager2.adapter.lense;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.lense.LenseOfflineFragment;
import sollebex.nikunj.nikssmanager2.ui.lense.LenseOnlineFragment;

public class LenseViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position in getPageTitle, so it needs an entry for each of the getCount pages.
     */
    private String[] title = {"New Lense", "Offline Lense"};

    public LenseViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new LenseOnlineFragment();
        else
            return new LenseOfflineFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        return 2;
    }
}
