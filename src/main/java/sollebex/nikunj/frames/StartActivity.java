/*
 * Start screen that shows a native ad, asks for write-storage permission and then reveals a start
 * card and a three-column grid built from the list returned by Util.getallAdsApps. onCreate binds
 * the views and checks the permission; init runs at once if it is already held, otherwise only
 * after onRequestPermissionsResult sees it granted. The handler field is shared by init, which
 * posts a ten-second fallback reveal, and onDestroy, which cancels it. Tapping the start card
 * opens SecondActivity with a left swipe transition.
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
import android.widget.Toast;

import java.util.List;

import sollebex.nikunj.frames.adapter.AdsRecylerView;
import sollebex.nikunj.nikads.view.handling.Native;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.PrivacyDialog;
import sollebex.nikunj.nikads.view.util.Transition;
import sollebex.nikunj.nikads.view.util.Util;

public class StartActivity extends AppCompatActivity {

    final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    private LinearLayout root;
    private CardView cardStart;
    private LinearLayout layLoading;
    private RecyclerView recyler;
    Handler handler;
    private RelativeLayout amNative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        amNative = (RelativeLayout) findViewById(R.id.amNative);

        Native.Admob(this, amNative,true);

        initView();
        // Created before init runs, because init posts its delayed fallback here, and onDestroy
        // calls it unconditionally, so it must never be left null.
        handler = new Handler();
        // When the permission is missing, the check also fires the request and returns false, so
        // init is deferred to onRequestPermissionsResult.
        if (isStoragePermissionGranted()) {
            init();
        }
    }

    private void init() {
        // Fallback for an empty list: after 10 * 1000 = 10000 ms it hides the loader and shows the
        // start card regardless, re-reads the list and reveals the grid only if it is non-empty by
        // then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layLoading.setVisibility(View.GONE);
                cardStart.setVisibility(View.VISIBLE);
                List<AdsResponce> list = Util.getallAdsApps(StartActivity.this);
                if (list.size() > 0) {
                    recyler.setVisibility(View.VISIBLE);
                }
                recyler.setAdapter(new AdsRecylerView(StartActivity.this, list));
            }
        }, 10 * 1000);
        List<AdsResponce> list = Util.getallAdsApps(this);
        if (list.size() > 0) {
            // A non-empty list is shown at once, so the pending fallback is dropped; passing null
            // clears every callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            recyler.setVisibility(View.VISIBLE);
            layLoading.setVisibility(View.GONE);
            cardStart.setVisibility(View.VISIBLE);

        }
        // The adapter is attached even when the list is empty; the grid itself is only made
        // visible above when entries exist.
        recyler.setAdapter(new AdsRecylerView(this, list));
    }

    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                Log.v("permisson", "Permission is revoked");
                // Request code 92 must match the check in onRequestPermissionsResult, or the
                // result is ignored.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("permisson", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 92) {
            // Re-reads the current permission state instead of inspecting grantResults.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)) {
                // The privacy dialog appears only on this grant path, not when the permission was
                // already held at launch.
                PrivacyDialog.show(this);
                init();

                Log.v("Permission", "Permission is granted");
            } else {
                Toast.makeText(getApplicationContext(), "Enable Permission for Editing", Toast.LENGTH_LONG).show();
                Log.v("Permission", "Permission is revoked");
                // True after a plain denial, so the dialog is shown again straight away; false
                // once the user chose not to be asked again, when only the settings screen can
                // grant it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 92);

                } else {

                    // An indefinite snackbar stays until dismissed; its action opens this app's
                    // details page in system settings.
                    Snackbar snackbar = Snackbar.make(root, "Storage Permission is not Allowed. open setting and turn on Permission", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Setting", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(i);
                        }
                    });
                    snackbar.show();
                }

            }
        }
    }

    private void initView() {

        root = (LinearLayout) findViewById(R.id.root);
        cardStart = (CardView) findViewById(R.id.card_start);
        layLoading = (LinearLayout) findViewById(R.id.lay_loading);
        recyler = (RecyclerView) findViewById(R.id.recyler);

        // Lays the ad entries out three per row.
        recyler.setLayoutManager(new GridLayoutManager(StartActivity.this, 3));

        cardStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, SecondActivity.class));
                Transition.swipeLeft(StartActivity.this);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending fallback so it cannot touch this activity's views after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
