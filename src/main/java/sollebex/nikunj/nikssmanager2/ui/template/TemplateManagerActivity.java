/*
 * Supplies a TemplateViewPagerAdapter as the adapter behind PackManagerActivity's tabs.
 * refreshOfflineTab fetches the offline fragment through the adapter's tag and calls its refresh,
 * and it quietly skips the call while the fragment is not yet created.
 */
package sollebex.nikunj.nikssmanager2.ui.template;

import android.support.v4.app.FragmentPagerAdapter;

import sollebex.nikunj.nikssmanager2.adapter.template.TemplateViewPagerAdapter;
import sollebex.nikunj.nikssmanager2.ui.PackManagerActivity;

public class TemplateManagerActivity extends PackManagerActivity {

    @Override
    protected FragmentPagerAdapter pagerAdapter() {
        return new TemplateViewPagerAdapter(getSupportFragmentManager());
    }

    public void refreshOfflineTab() {
        TemplateOfflineFragment offline = offlineTab();
        if (offline != null) {
            offline.refresh();
        }
    }
}
