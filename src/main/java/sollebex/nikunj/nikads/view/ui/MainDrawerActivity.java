/*
 * Uses the saved uid to open either the hub or the sign-in screen. While signed in, it mirrors the
 * balance node into tvPoints and the points field. Fragments call addCoin, removeCoins and
 * getpoints through this activity, and the listener added in onCreate is removed in onDestroy.
 */
package sollebex.nikunj.nikads.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.service.PackageService;
import sollebex.nikunj.nikads.view.ui.fragment.Home_Point_Fragment;
import sollebex.nikunj.nikads.view.ui.fragment.MainFragment;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.TinyDB;

/**
 * Rewards host: sign-in until a user is signed in, then the hub; keeps the points balance at profile/{uid}/points.
 * Starts PackageService, whose receiver grants the install offers made on these screens.
 */
public class MainDrawerActivity extends AppCompatActivity implements ValueEventListener {
    private TextView tvPoints;
    private FireBaseUtils fireBaseUtils;
    private long points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nik_activity_main_drawer);
        tvPoints = findViewById(R.id.tv_points);
        startService(new Intent(this, PackageService.class));
        // TinyDB returns an empty string for a missing uid, so an absent key means signed out.
        boolean signedIn = !new TinyDB(this).getString("uid").isEmpty();
        if (signedIn) {
            fireBaseUtils = new FireBaseUtils(this);
            fireBaseUtils.setpoint().addValueEventListener(this);
        }
        // Skipped on recreation because the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) changeSupportFragment(signedIn ? new MainFragment() : new Home_Point_Fragment(), false);
    }

    @Override
    protected void onDestroy() {
        if (fireBaseUtils != null) fireBaseUtils.setpoint().removeEventListener(this);
        super.onDestroy();
    }

    public void changeSupportFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Needs a signed-in start, since fireBaseUtils is only created in that case.
     */
    public void addCoin(long coins) {
        fireBaseUtils.addPoints(coins);
    }

    public void removeCoins(long coins) {
        // Passes a negative amount, so removeCoins(50) is the same as addCoin(-50).
        addCoin(-coins);
    }

    /**
     * The last balance seen by the listener; it stays 0 until the first snapshot arrives, or while
     * signed out.
     */
    public long getpoints() {
        return points;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Long balance = dataSnapshot.getValue(Long.class);
        // A missing node reads as null and is shown as 0.
        points = balance == null ? 0 : balance;
        tvPoints.setText(String.valueOf(points));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
