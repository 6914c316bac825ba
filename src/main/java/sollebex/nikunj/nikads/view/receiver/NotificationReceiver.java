package sollebex.nikunj.nikads.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import sollebex.nikunj.nikads.view.util.Util;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Util.CancelNotification(context, intent.getExtras().getInt("notify_id"));
        Intent intent1 = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + intent.getExtras().getString("packagename").trim()));
        // NEW_TASK is required because a receiver's Context has no activity task to start the
        // store page in.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

    }
}
