/*
 * Shows a start screen that waits for write-storage permission, then fills a three-column grid
 * with items from Util.getallAdsApps and reveals a start card that leads to MainActivity. onCreate
 * binds views and ad objects, then calls init either directly when the permission is already held
 * or later from onRequestPermissionsResult once it is granted. init shows the grid at once when
 * the list is non-empty; otherwise a delayed task on the shared handler swaps the loading layout
 * for the start card after ten seconds. onDestroy clears the handler so that task cannot run after
 * the activity is gone.
 */
package sollebex.nikunj.frames;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sollebex.nikunj.frames.adapter.AdsRecylerView;
import sollebex.nikunj.nikads.view.handling.Base_am_interstial_new;
import sollebex.nikunj.nikads.view.handling.Native;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.Util;

public class SecondActivity extends AppCompatActivity {
    private CardView cardStart;
    private RelativeLayout amNative;
    private  LinearLayout root;
    private RecyclerView recyler;
    private  LinearLayout layLoading;
    Handler handler;
    SharedPreferences settings;
    final String PREFS_NAME = "MyPrefsFile";
    TextView starttext;
    Base_am_interstial_new base_am_interstial_new;
    /**
     * Order matters: initView must bind the views and the handler must exist before init runs,
     * since init posts on the handler and touches layLoading, cardStart and recyler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        base_am_interstial_new = new Base_am_interstial_new(SecondActivity.this);
        amNative = (RelativeLayout) findViewById(R.id.amNative);
        Native.Admob(this,amNative,true);
        initView();
        handler = new Handler();
        if (isStoragePermissionGranted()) {
            init();
        }
    }

    private void init(){
        // Fallback for an empty list: after 10000 ms the loading view is hidden, the start card is
        // shown and the list is fetched again, and the grid becomes visible only if that second
        // fetch returns items.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layLoading.setVisibility(View.GONE);
                cardStart.setVisibility(View.VISIBLE);
                List<AdsResponce> listapps = Util.getallAdsApps(SecondActivity.this);
                if (listapps.size()>0){
                    recyler.setVisibility(View.VISIBLE);
                }
                recyler.setAdapter(new AdsRecylerView(SecondActivity.this, listapps));
            }
        }, 10000);
        // Immediate attempt; a non-empty result cancels the fallback above so it never runs.
        List<AdsResponce> listapps = Util.getallAdsApps(SecondActivity.this);
        if (listapps.size()>0){
            // Passing null clears every pending callback and message on this handler, which here
            // is the single delayed runnable.
            handler.removeCallbacksAndMessages(null);
            recyler.setVisibility(View.VISIBLE);
            layLoading.setVisibility(View.GONE);
            cardStart.setVisibility(View.VISIBLE);
            Iterator<AdsResponce> itr = listapps.iterator();
            List<AdsResponce> shuffleList = new ArrayList<>();
            // Inserting each item at index 0 builds the list in reverse, so A, B, C becomes C, B,
            // A, while the removal leaves the fetched list empty.
            while (itr.hasNext()) {
                AdsResponce s = itr.next();
                shuffleList.add(0, s); // Reverse the order
                itr.remove();         // Drop it from the original list
            }
            listapps = shuffleList;
        }
        // Runs on both paths; with an empty list the adapter is still set, but recyler is not made
        // visible here.
        recyler.setAdapter(new AdsRecylerView(SecondActivity.this, listapps));
    }
    /**
     * Returns true when init may run now; on false a permission dialog has been opened and its
     * answer arrives in onRequestPermissionsResult under request code 92.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED){
                return true;
            } else {
                Log.v("permisson","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                return false;
            }
        } else {
                        // Below Android 6.0 permissions are granted at install time, so no runtime
                        // check is made.
                        Log.v("permisson","Permission is granted");
            return true;
        }
    }
/// first check permission tha is vailabale or not  if yes then..
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The outcome is judged by a fresh checkSelfPermission call rather than by grantResults;
        // code 92 matches both places that request the permission.
        if (requestCode == 92){
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                init();
                Log.v("Permission","Permission is granted");
            } else {

                Toast.makeText(getApplicationContext(), "Enable Permission for Editing", Toast.LENGTH_LONG).show();
                        Log.v("Permission","Permission is revoked");
                // While the system still allows a rationale, the dialog is requested again at
                // once; once it does not, a new request would return without a dialog, so the user
                // is pointed to settings instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            92);
                }else {
                    // LENGTH_INDEFINITE keeps the snackbar on root until it is dismissed or its
                    // action is tapped.
                    Snackbar snackbar = Snackbar.make(root, "Storage Permission is not Allowed. open setting and turn on Permission", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Setting", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package URI makes the settings screen open on this app's own
                            // details page.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    snackbar.show();
                }
            }
        }
    }


    /**
     * Binds the views and sets up the grid and the start card's click handler; it must run before
     * init.
     */
    private void initView() {
        root = (LinearLayout) findViewById(R.id.root);
        cardStart = (CardView) findViewById(R.id.card_start);
        layLoading= (LinearLayout) findViewById(R.id.lay_loading);
        starttext = (TextView) findViewById(R.id.starttext);
        starttext.setText("Lets'go!");
        recyler = (RecyclerView)findViewById(R.id.recyler);
        // Three columns per row.
        recyler.setLayoutManager(new GridLayoutManager(SecondActivity.this,3));
        cardStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextMenuActivity();
            }
        });
    }


    /**
     * finish removes this screen, so Back from MainActivity does not return here.
     */
    private void nextMenuActivity() {
        startActivity(new Intent(SecondActivity.this, MainActivity.class));
        finish();
    }

    /**
     * A new Base_am_interstial_new replaces the one from onCreate on every resume, including the
     * first, so two are built at startup.
     */
    @Override
    public void onResume(){
        super.onResume();
        base_am_interstial_new = new Base_am_interstial_new(SecondActivity.this);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending ten-second task so it cannot touch the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
