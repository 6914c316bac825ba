/*
 * Supplies exactly two tabs: the online frame list at position 0 and the offline saved-frame list
 * at every other position, titled from a fixed array.
 */
package sollebex.nikunj.nikssmanager2.adapter.framenew.frame;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.photoframe.PhotoFrameOnlineFramgment;
import sollebex.nikunj.nikssmanager2.ui.photoframe.PhotoOfflineFrameFragment;

public class PhotoFrameViewPagerAdapter extends FragmentPagerAdapter {
    public PhotoFrameViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    /**
     * Index order must match getItem: entry 0 belongs to the online fragment.
     */
    private String[] title = new String[]{"New Frames", "Offline Frames"};

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so a
        // new instance here is expected.
        if (position == 0) {
            return new PhotoFrameOnlineFramgment();
        } else return new PhotoOfflineFrameFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        // Fixed at 2, matching the title array's length so getPageTitle stays in range.
        return 2;
    }
}
