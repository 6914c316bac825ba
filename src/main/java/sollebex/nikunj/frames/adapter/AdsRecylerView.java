package sollebex.nikunj.frames.adapter;

import android.content.Context;

import java.util.List;

import sollebex.nikunj.nikads.view.adapter.AdsAdapter;
import sollebex.nikunj.nikads.view.model.AdsResponce;

/** The promoted-apps grid of the start and home screens: the same items as {@link AdsAdapter}. */
public class AdsRecylerView extends AdsAdapter {
    public AdsRecylerView(Context context, List<AdsResponce> list) {
        super(context, list);
    }
}
