/*
 * Serves the frame screen's two tabs: position 0 creates OnlineFrameFragment, any other position
 * OfflineFrameFragment, each titled from a two-entry array.
 */
package sollebex.nikunj.nikssmanager2.adapter.frame;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.frame.OfflineFrameFragment;
import sollebex.nikunj.nikssmanager2.ui.frame.OnlineFrameFragment;

public class FrameViewPagerAdapter extends FragmentPagerAdapter {
    private String title[] = new String[] {"New Frames", "Offline Frames"};
    public FrameViewPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new OnlineFrameFragment();
        } else {
            return new OfflineFrameFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        // Kept at two to match the title array, which getPageTitle indexes directly.
        return 2;
    }
}
