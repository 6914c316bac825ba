/*
 * Supplies two pager tabs: position 0 builds the online background fragment and any other position
 * the offline one, while the title array gives both the tab labels and the page count.
 */
package sollebex.nikunj.nikssmanager2.adapter.bg;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.bg.OfflineBGFragment;
import sollebex.nikunj.nikssmanager2.ui.bg.OnlineBGFragment;

public class BGViewPagerAdapter extends FragmentPagerAdapter {

    private String[] title = {"New Background","Offline Background"};
    public BGViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        if(i==0)
            return new OnlineBGFragment();
        else
            return new OfflineBGFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        return title.length;
    }
}
