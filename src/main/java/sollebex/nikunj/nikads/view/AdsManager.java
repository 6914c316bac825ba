/*
 * Saves the signed-in user's email, display name and a local-time login stamp under the app's
 * profile node, and calls the listener's onSuccess straight after issuing the update, without
 * waiting for its result.
 */
package sollebex.nikunj.nikads.view;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sollebex.nikunj.nikads.view.i.ApiListner;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;

public class AdsManager {

    /** Writes the signed-in user's profile for this app (profile/{uid}/packagename/{pkg}/detail) and reports back. */
    public static void addUser(Context context, FirebaseUser user, ApiListner listner) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("email", user.getEmail());
        detail.put("name", user.getDisplayName());
        // Day/month/year with 24-hour time, in the device's default locale and zone.
        detail.put("last_login", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        new FireBaseUtils(context).setPackageDetails().updateChildren(detail);
        listner.onSuccess();
    }
}
