/*
 * Builds references into the realtime database under profile/<uid> and performs a few writes
 * there. Most paths also pass through a per-app key from Util.getFirebasePackagename. The writes
 * are transactional point changes, daily check-in rewards, a review reward and redeem records. It
 * also runs a promoted-app loading chain. loadAdsData picks a list key and category, callJson
 * reads the package keys in that list, and getAppsfromPackages clears the local AdsResponce table
 * when online and requests each package. This class's own onDataChange saves each result. The
 * category field passes from callJson to onDataChange, which uses it as a filter.
 */
package sollebex.nikunj.nikads.view.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sollebex.nikunj.nikads.view.i.NetworkAvailable;
import sollebex.nikunj.nikads.view.model.AdsResponce;

/**
 * Implements ValueEventListener so one instance can be the shared listener for every per-package
 * read in getAppsfromPackages.
 */
public class FireBaseUtils implements ValueEventListener {
    FirebaseDatabase database;
    TinyDB tinyDB;
    Context mContext;
    /**
     * Written by callJson before the per-package reads start and compared in onDataChange; it is
     * "" until callJson runs.
     */
    String category = "";

    public FireBaseUtils(Context mContext) {
        database = FirebaseDatabase.getInstance();
        // The uid is read from TinyDB each time a reference is built, not cached in a field.
        tinyDB = new TinyDB(mContext);
        this.mContext = mContext;


    }

    public DatabaseReference setDiceDateRefrance() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("dice");
    }

    public DatabaseReference setSpinDateRefrance() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("magic_spin");
    }

    public DatabaseReference setExtraDiceRefrance() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("dice").child("extra");
    }

    public DatabaseReference setExtraCoinInsertRefrance()
    {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("insert_point");
    }
    public DatabaseReference setExtraMagicSpinRefrance() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("magic_spin").child("extra");
    }

    /**
     * Appends a child to whatever reference the caller passes in, such as the dice or magic spin
     * node.
     */
    public DatabaseReference setRemaining(DatabaseReference databaseReference) {
        return databaseReference.child("daily_remaining");
    }
    public DatabaseReference setExtraSpin(DatabaseReference databaseReference) {
        return databaseReference.child("extra");
    }

    public DatabaseReference setLastdate(DatabaseReference referance) {
        return referance.child("last_date");
    }

    public DatabaseReference setpoint() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("points");
    }

    /** Adds coins (negative to spend) to the points balance in one transaction. */
    public void addPoints(final long coins) {
        // Runs as a transaction, so the library may call doTransaction more than once with fresh
        // data. A missing node counts as 0; for example, balance 120 with coins -50 commits 70.
        setpoint().runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                Long balance = mutableData.getValue(Long.class);
                mutableData.setValue((balance == null ? 0 : balance) + coins);
                return Transaction.success(mutableData);
            }

            // The outcome is ignored, so a failed or aborted commit is not reported to the caller.
            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
            }
        });
    }

    public DatabaseReference setPackageDetails() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("detail");
    }

    public DatabaseReference setDailyCheckIn() {
        return database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in");
    }

    public void setDailyCurrentDate(String currentDate) {
        database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("current_date").setValue(currentDate);
    }
    /**
     * Maps reward_days 1 to 5 to the day_N flag and a bonus of ten times N; for example, 3 sets
     * day_3 to 1 and adds 30. Only those five values assign dayref, which the setValue call below
     * needs.
     */
    public void setDailyCurrentDate(int reward_days) {
        int extra=0;
        DatabaseReference dayref=null;
        String uid = tinyDB.getString("uid");
        if (reward_days == 1) {
            extra = 10;
            dayref=database.getReference("profile").child(uid).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("day_1");
        } else if (reward_days == 2) {
            extra = 20;
            dayref=database.getReference("profile").child(uid).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("day_2");
        } else if (reward_days == 3) {
            extra = 30;
            dayref=database.getReference("profile").child(uid).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("day_3");
        } else if (reward_days == 4) {
            extra = 40;
            dayref=database.getReference("profile").child(uid).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("day_4");
        } else if (reward_days == 5) {
            dayref=database.getReference("profile").child(uid).child("packagename").child(Util.getFirebasePackagename(mContext)).child("daily_ckeck_in").child("day_5");
            extra = 50;
        }

        dayref.setValue(1);
        final int finalIndex = extra;
        // A single read followed by a write: the bonus is added to the stored daily_check_in
        // total, which starts at the bonus when missing. For example, a stored 40 plus day 2 gives
        // 60.
        setExtraCoinInsertRefrance().child("daily_check_in").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Long i = dataSnapshot.getValue(Long.class);
                if (i == null) {
                    setExtraCoinInsertRefrance().child("daily_check_in").setValue(finalIndex);
                } else {
                    setExtraCoinInsertRefrance().child("daily_check_in").setValue(i + finalIndex);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    public void setReview()
    {
        // updateChildren writes only date and point under review_point and leaves any other
        // children of that node untouched.
        DatabaseReference databaseReference=database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("insert_point").child("review_point");
        Map<String, Object> data = new HashMap<>();
        String currentdate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        data.put("date", currentdate);
        data.put("point",50);
        databaseReference.updateChildren(data);

    }


    /**
     * Reads this app's entry, keyed by its package name with dots turned into underscores. If the
     * entry or its json field is missing, or the read is cancelled, it falls back to a fixed list
     * key and category.
     */
    public void loadAdsData() {
        Log.e("fire", "getAppLists: 23");
        database.getReference("appMarketing").child("applist").child(mContext.getPackageName().replace(".", "_")).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue(AdsResponce.class) != null && dataSnapshot.getValue(AdsResponce.class).getJson() != null) {
                    Log.e("fire", "getAppLists: 3");
                    callJson(dataSnapshot.getValue(AdsResponce.class).getJson(), dataSnapshot.getValue(AdsResponce.class).getCat());

                } else {
                    callJson("2", "-1");
                    Log.e("fire", "getAppLists: 2");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                callJson("2", "-1");
                Log.e("fire", "getAppLists:4");
            }
        });
    }


    /**
     * Saves the category to TinyDB and to the field before the list read, so onDataChange can
     * compare against it when package results arrive. Each child's string value is collected in
     * snapshot order.
     */
    private void callJson(String json,String category) {
        tinyDB.putString("app_category",category);
        this.category=category;
        database.getReference("appMarketing").child("adsjson").child(json).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.e("fire", "getAppLists: 6" + dataSnapshot.getChildren().toString());
                ArrayList<String> packages = new ArrayList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    packages.add(data.getValue(String.class));
                    Log.e("aaaaaaaaaaaaaaaaaa", data.getValue(String.class) + "");
                }
                getAppsfromPackages(packages);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("fire", "getAppLists: 5");

            }
        });

    }

    private void getAppsfromPackages(final ArrayList<String> packages) {
        Log.e("fire", "getAppLists: 9");
        // The local table is cleared only when the connectivity check passes; offline, the
        // previously saved rows stay. Clearing happens before the reads, so the saved rows come
        // only from this list.
        new Isonline(new NetworkAvailable() {
            @Override
            public void isAvailable(boolean isAvailable) {
                if (isAvailable) {
                    Delete.table(AdsResponce.class);
                    for (String s : packages) {
                        // Passes this instance as the listener, so each package's result is
                        // handled by onDataChange below.
                        database.getReference("appMarketing").child("applist").child(s).addListenerForSingleValueEvent(FireBaseUtils.this);
                    }
                }
            }
        }).execute();
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // Null snapshots, null values and null keys are skipped without saving.
        if (dataSnapshot == null) {

        } else if (dataSnapshot.getValue() == null) {

        } else if (dataSnapshot.getKey() == null) {

        } else {
            AdsResponce responce = dataSnapshot.getValue(AdsResponce.class);
            // Reverses the key mapping used in loadAdsData, turning underscores back into dots;
            // for example, "a_b_c" is saved as "a.b.c".
            responce.setPackagename(dataSnapshot.getKey().replace("_", "."));
            // An entry from a different category is always saved. One from the app's own category
            // is saved only when its required field equals "1".
            if (!responce.getCat().equals(category)) {
                responce.save();
            } else {
                if (responce.getRequired().equals("1")) {
                    responce.save();
                }
            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        Log.e("NikssAds", "onCancelled: Firebaseutils");
    }

    public DatabaseReference getadsConstant() {
        // The node the redeem screen listens to for its option data.
        return database.getReference("ads_constant").child("redeem");
    }

    public DatabaseReference addReedeemData() {
        DatabaseReference referance = database.getReference("profile").child(tinyDB.getString("uid")).child("packagename").child(Util.getFirebasePackagename(mContext)).child("reedeem_point");
        // push() generates a unique child key, so each call returns a fresh location and earlier
        // redeem records are not overwritten.
        referance = referance.child(referance.push().getKey());
        return referance;
    }
}
