/*
 * Shows one page of up to ten backgrounds, from a BgManager built for the mode, in the grid of
 * frame_grid_fragment. A tap is reported with the item, the page and the position within the page.
 * initData must run before the view is created. Page and mode are saved in the instance state and
 * restored in onCreate, so a recreated fragment shows the same page.
 */
package sollebex.nikunj.frames.bg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

/** One page (ten items) of a background category from BgManager. */
public class BgSelectGridFragment extends Fragment {
    public interface OnBgIconItemClickListener {
        void onBgIconItemClick(WBRes res, int page, int position);
    }

    private int mPage;
    private int mMode;
    private OnBgIconItemClickListener listener;

    public void initData(int page, int mode) {
        mPage = page;
        mMode = mode;
    }

    public void setOnTemplateIconItemClickListener(OnBgIconItemClickListener l) {
        listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current values act as defaults, so a bundle without a key keeps what initData
            // set.
            mPage = savedInstanceState.getInt("bg_grid_page", mPage);
            mMode = savedInstanceState.getInt("bg_grid_mode", mMode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bg_grid_page", mPage);
        outState.putInt("bg_grid_mode", mMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_grid_fragment, container, false);
        GridView grid = (GridView) view.findViewById(R.id.gridView);
        // The manager is built again for each view, with null as its third argument.
        BgManager manager = new BgManager(getActivity(), mMode, null);
        final List<WBRes> items = new ArrayList<>();
        // Page p covers indices 10p to 10p + 9, cut off at the count: page 2 of 25 items gives
        // indices 20 to 24, and a page past the end gives an empty grid.
        for (int i = mPage * 10; i < Math.min(manager.getCount(), mPage * 10 + 10); i++) {
            items.add(manager.getRes(i));
        }
        grid.setAdapter(new WBScrollBarArrayAdapter(getActivity(), items.toArray(new WBRes[0])));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listener != null) {
                    // position counts within this page; the absolute index is mPage * 10 +
                    // position.
                    listener.onBgIconItemClick(items.get(position), mPage, position);
                }
            }
        });
        return view;
    }

    public void clearBitmapMemory() {
    }
}
