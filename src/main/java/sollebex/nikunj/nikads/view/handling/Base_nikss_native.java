/*
 * Fills a container with one card for a randomly chosen promoted app that is not installed yet.
 * When no app is saved, or every saved app is installed, it hides the container instead. The list
 * comes from Util with installed apps filtered out, and the install button reports the app to the
 * callback and then opens its store page.
 */
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.i.AppInstallCallback;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.Util;

/** House ad (the project's own cross-promotion): a card for one promoted app that is not installed yet. */
public class Base_nikss_native {
    public static void NativeAd_164(RelativeLayout container, final AppInstallCallback callback) {
        final Context context = container.getContext();
        List<AdsResponce> apps = Util.Refactor(context, Util.getallAdsApps(context));
        // Cleared first so a repeat call replaces the old card rather than stacking another one.
        container.removeAllViews();
        if (apps.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        final AdsResponce app = apps.get(new Random().nextInt(apps.size()));
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search it.
        View card = LayoutInflater.from(context).inflate(R.layout.nik_native_card, container, true);
        ((TextView) card.findViewById(R.id.tv_app_name)).setText(app.getName());
        ((TextView) card.findViewById(R.id.tv_app_description)).setText(app.getDescription());
        Picasso.get().load(app.getIcon()).placeholder(R.drawable.nik_app_icon).into((ImageView) card.findViewById(R.id.iv_app_icon));
        card.findViewById(R.id.btn_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is told first, then the store page opens.
                callback.onInstallClick(app);
                Util.openStore(context, app.getPackagename());
            }
        });
        container.setVisibility(View.VISIBLE);
    }
}
