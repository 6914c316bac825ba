/*
 * Lists the ads stored in the local DBFlow table in a RecyclerView. initView reads every
 * AdsResponce row, passes them through Util.Refactor to build the adapter, and wraps that adapter
 * in a scale-in animation adapter with a slide-in item animator. onResume calls Util.Refactor
 * again on the stored list and redraws the adapter.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.adapter.ListAppsAdapter;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.Util;

public class InstallandEarnFragment extends BaseFragment implements ListAppsAdapter.OnItemClickListener {
    private RecyclerView recylerApplist;
    List<AdsResponce> adsResponces;
    private CardView cardLabakZabak;

    @Override
    protected int layout() {
        return R.layout.fragment_installandearn;
    }

    @Override
    protected void setActionBar() {

    }

    @Override
    protected void init(View view) {
        initView(view);
    }

    private void initView(View v) {
        recylerApplist = v.findViewById(R.id.recyler_applist);
        cardLabakZabak = v.findViewById(R.id.card_labak_zabak);
        recylerApplist.setLayoutManager(new LinearLayoutManager(activity));
        // Reads every row with no filter or ordering; the list is kept in adsResponces for
        // onResume.
        adsResponces = SQLite.select().from(AdsResponce.class).queryList();
        // An empty table only triggers a toast; the adapter is still built, so the list simply
        // shows no rows.
        if (adsResponces == null || adsResponces.size() == 0) {
            Toast.makeText(activity, "Please Try After Sometimes. Currently No apps Found !!!", Toast.LENGTH_SHORT).show();
        }
        final ListAppsAdapter adapter = new ListAppsAdapter(activity, Util.Refactor(activity, adsResponces), this);
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        recylerApplist.setItemAnimator(animator);
        // The wrapper adds a 1000 ms overshooting scale-in as items bind, while
        // SlideInLeftAnimator animates item adds and removals.
        ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
        scaleAdapter.setDuration(1000);
        scaleAdapter.setInterpolator(new OvershootInterpolator());
        recylerApplist.setAdapter(scaleAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifyDataSetChanged on the wrapping adapter redraws every row after Util.Refactor runs
        // on the stored list.
        Util.Refactor(activity, adsResponces);
        recylerApplist.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {

    }

}
