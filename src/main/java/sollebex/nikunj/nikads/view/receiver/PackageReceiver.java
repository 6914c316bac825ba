/*
 * Rewards app installs. On PACKAGE_ADDED, the receiver takes the installed package name and looks
 * up a pending ExtraCoins row for it in the local SQLite table; if one exists, it branches on the
 * row's type. Types 0, 3 and 4 write a reward record to Firebase under a pushed key and add the
 * coins to the user's points. Types 1 and 2 instead add the amount to a counter that is read once
 * from Firebase. The matching local rows are then deleted, so a later install of the same package
 * finds no row and earns nothing.
 */
package sollebex.nikunj.nikads.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import sollebex.nikunj.nikads.view.model.ExtraCoins;
import sollebex.nikunj.nikads.view.model.ExtraCoins_Table;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;

public class PackageReceiver extends BroadcastReceiver {

    /**
     * This is created in onReceive just before UpdateData, and every update method relies on it
     * being set by then.
     */
    FireBaseUtils fireBaseUtils;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            String packagename = intent.getDataString();        // data URI of the package that was just installed.
            packagename = packagename.replace("package:", "");     // this will remove the extra text which is not required.
            Log.e("pkgname", ": " + packagename);
            // For example, the data "package:com.example.app" becomes "com.example.app", which
            // must equal the stored packagename exactly. querySingle returns null when no row
            // matches, so installs of unlisted apps are ignored.
            ExtraCoins extraCoins = SQLite.select()
                    .from(ExtraCoins.class)
                    .where(ExtraCoins_Table.packagename.eq(packagename))
                    .querySingle();
            if (extraCoins != null) {
                fireBaseUtils = new FireBaseUtils(context);
                UpdateData(extraCoins);
            }
        }
    }

    private void UpdateData(final ExtraCoins extraCoins) {
        // A type outside 0 to 4 matches no case, so nothing is credited and the row stays. For
        // types 1 and 2 the row is deleted inside the asynchronous read callback, after the
        // counter has been written, rather than here.
        switch (extraCoins.getType()) {
            case 0:
                updateCoin(extraCoins);
                removeEntry(extraCoins);
                break;
            case 1:
                updateRollDice(extraCoins);

                break;
            case 2:
                updateMagicSpin(extraCoins);

                break;
            case 3:
                updateInterstial(extraCoins);
                removeEntry(extraCoins);

                break;
            case 4:
                updateNative(extraCoins);
                removeEntry(extraCoins);

                break;
        }
    }

    /**
     * The delete matches on package name alone, so it removes every row for that package whatever
     * its type. It runs asynchronously and returns before the delete completes.
     */
    private void removeEntry(ExtraCoins extraCoins) {
        SQLite.delete().from(ExtraCoins.class)
                .where(ExtraCoins_Table.packagename.eq(extraCoins.getPackagename()))
                .async()
                .execute();
    }

    /**
     * The record holds three strings: the coin amount, the local time as dd/MM/yyyy HH:mm, and the
     * package name. It is written under native/<key>, and the same amount is then passed to
     * addPoints.
     */
    private void updateNative(final ExtraCoins extraCoins) {
        DatabaseReference databaseReference = fireBaseUtils.setExtraCoinInsertRefrance();
        // push().getKey() only generates a unique key on the client; nothing is stored until
        // setValue writes the map under it.
        String key = databaseReference.push().getKey();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("coin", extraCoins.getExtra_coin() + "");
        hashMap.put("date", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        hashMap.put("package_name", extraCoins.getPackagename());
        databaseReference.child("native").child(key).setValue(hashMap);

        fireBaseUtils.addPoints(extraCoins.getExtra_coin());
    }

    /**
     * This builds the same record as updateNative but stores it under the interstial child.
     */
    private void updateInterstial(final ExtraCoins extraCoins) {
        DatabaseReference databaseReference = fireBaseUtils.setExtraCoinInsertRefrance();
        String key = databaseReference.push().getKey();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("coin", extraCoins.getExtra_coin() + "");
        hashMap.put("date", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        hashMap.put("package_name", extraCoins.getPackagename());
        databaseReference.child("interstial").child(key).setValue(hashMap);

        fireBaseUtils.addPoints(extraCoins.getExtra_coin());
    }

    /**
     * This is the type-0 path and builds the same record shape under app_install.
     */
    private void updateCoin(final ExtraCoins extraCoins) {
        DatabaseReference databaseReference = fireBaseUtils.setExtraCoinInsertRefrance();
        String key = databaseReference.push().getKey();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("coin", extraCoins.getExtra_coin() + "");
        hashMap.put("date", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        hashMap.put("package_name", extraCoins.getPackagename());
        databaseReference.child("app_install").child(key).setValue(hashMap);

        fireBaseUtils.addPoints(extraCoins.getExtra_coin());
    }

    /**
     * The counter is read once, a missing value counts as 0, extra_coin is added, and the sum is
     * written back. For example, a stored 3 plus an extra_coin of 2 writes 5.
     */
    private void updateRollDice(final ExtraCoins extraCoins) {
        fireBaseUtils.setExtraDiceRefrance().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Long value = dataSnapshot.getValue(Long.class);
                long PreviousExtra = value == null ? 0 : value;
                PreviousExtra += extraCoins.getExtra_coin();
                fireBaseUtils.setExtraDiceRefrance().setValue(PreviousExtra);
                // This deletes all type-1 rows, not only the row for this package.
                SQLite.delete().from(ExtraCoins.class)
                        .where(ExtraCoins_Table.type.eq(1))
                        .async()
                        .execute();
            }

            // If the read is cancelled, nothing is written and the local row stays in place.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This follows the same read-add-write steps as updateRollDice, but on the magic-spin counter,
     * and then clears all type-2 rows.
     */
    private void updateMagicSpin(final ExtraCoins extraCoins) {
        fireBaseUtils.setExtraMagicSpinRefrance().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Long value = dataSnapshot.getValue(Long.class);
                long PreviousExtra = value == null ? 0 : value;
                PreviousExtra += extraCoins.getExtra_coin();
                fireBaseUtils.setExtraMagicSpinRefrance().setValue(PreviousExtra);
                SQLite.delete().from(ExtraCoins.class)
                        .where(ExtraCoins_Table.type.eq(2))
                        .async()
                        .execute();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
