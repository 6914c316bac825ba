package sollebex.nikunj.nikads.view.util;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.model.ReedeemModel;
import sollebex.nikunj.nikads.view.model.ReedeemModel_Table;

public class Util {

    /** The promoted apps saved by the house-ad sync. */
    public static List<AdsResponce> getallAdsApps(Context context) {
        return SQLite.select().from(AdsResponce.class).queryList();
    }

    /** Drops the apps that are installed already from the list itself, and returns it. */
    public static List<AdsResponce> Refactor(Context context, List<AdsResponce> list) {
        Iterator<AdsResponce> iterator = list.iterator();
        while (iterator.hasNext()) {
            try {
                context.getPackageManager().getPackageInfo(iterator.next().getPackagename(), 0);
                iterator.remove();
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: stays on offer
            }
        }
        return list;
    }

    /** The package name as a Firebase key (keys can't hold '.'). */
    public static String getFirebasePackagename(Context context) {
        return context.getPackageName().replace(".", "_");
    }

    public static void CancelNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    /** True while a redeemed no-ads pack is running (now between its start and end). */
    public static boolean isAdBlock() {
        adsLifeLine();
        Date now = new Date();
        for (ReedeemModel model : activePacks()) {
            Date start = parse(model.getStart_time()), end = parse(model.getEnd_time());
            if (start != null && end != null && !now.before(start) && now.before(end)) return true;
        }
        return false;
    }

    /** Closes (block=1) the active packs whose end has passed. */
    public static void adsLifeLine() {
        Date now = new Date();
        for (ReedeemModel model : activePacks()) {
            Date end = parse(model.getEnd_time());
            if (end != null && !now.before(end)) {
                model.setBlock(1);
                model.save();
            }
        }
    }

    private static List<ReedeemModel> activePacks() {
        return SQLite.select().from(ReedeemModel.class).where(ReedeemModel_Table.block.eq(0)).queryList();
    }

    private static Date parse(String date) {
        try {
            return date == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Opens the store page of a package: the market app, else the web page. */
    public static void openStore(Context context, String packagename) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packagename)));
        }
    }
}
