package sollebex.nikunj.nikssmanager2.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import sollebex.nikunj.nikssmanager2.R;

/** A pack manager screen: its ViewPagerAdapter's online and offline tabs. */
public abstract class PackManagerActivity extends AppCompatActivity {
    private ViewPager pager;

    protected abstract FragmentPagerAdapter pagerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_manager);
        pager = findViewById(R.id.pack_pager);
        pager.setAdapter(pagerAdapter());
        ((TabLayout) findViewById(R.id.pack_tabs)).setupWithViewPager(pager);
    }

    /** The offline tab's fragment, as FragmentPagerAdapter tags it; null before it is made. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T offlineTab() {
        return (T) getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1");
    }
}
