/*
 * Feeds a two-tab pager. Position 0 creates a new TemplateOnlineFragment and every other position
 * creates a TemplateOfflineFragment. Tab labels come from a parallel title array.
 */
package sollebex.nikunj.nikssmanager2.adapter.template;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.ui.template.TemplateOfflineFragment;
import sollebex.nikunj.nikssmanager2.ui.template.TemplateOnlineFragment;

public class TemplateViewPagerAdapter extends FragmentPagerAdapter {
    public TemplateViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private String[] title = {"New Template", "Offline Template"};

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new TemplateOnlineFragment();
        }
        return new TemplateOfflineFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so only positions 0 and 1 are valid and anything else
        // throws.
        return title[position];
    }
}
