/*
 * Base for fragments that supply a layout id, a view setup hook and an action bar hook.
 * onCreateView inflates the layout, stores the host activity and a new TinyDB, and only then calls
 * init followed by setActionBar, so both hooks can already use activity, tinyDB and fragment_view.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sollebex.nikunj.nikads.view.util.TinyDB;

public abstract class BaseFragment extends Fragment {

    protected View fragment_view;

    protected abstract int layout();

    protected abstract void init(View view);

    protected abstract void setActionBar();

    protected AppCompatActivity activity;

    TinyDB tinyDB;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false keeps the inflater from attaching the view to container, since the
        // fragment manager adds the returned view itself.
        fragment_view = inflater.inflate(layout(), container, false);
        activity = (AppCompatActivity) getActivity();
        tinyDB = new TinyDB(getActivity());
        init(fragment_view);
        setActionBar();
        return fragment_view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
