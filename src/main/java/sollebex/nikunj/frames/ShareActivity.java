package sollebex.nikunj.frames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.commit451.nativestackblur.NativeStackBlur;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frame.MyCreationActivity;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.nikads.view.RateDialog;
import sollebex.nikunj.nikads.view.handling.Base_am_interstial_new;
import sollebex.nikunj.nikads.view.handling.Native;
import sollebex.nikunj.nikads.view.i.InterstialListner;

public class ShareActivity extends AppCompatActivity {

    ImageView img_Bgimage, back;
    ImageView tvhome;
    TextView share_whatsapp,share_facebook,share_instagram,share_twitter,share_pinterest,share_skype;
    ImageView ivmainimage;
    String TAG;
    /**
     * Holds the delayed rating-dialog task and is kept as a field so that onDestroy can cancel it.
     */
    Handler handler;
    SharedPreferences preferences;
    /**
     * Created in onCreate and needed by onBackPressed, so back handling depends on onCreate having
     * run.
     */
    Base_am_interstial_new base_am_interstial_new;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so the rating
        // dialog cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A default VM policy lets file:// URIs be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        base_am_interstial_new=new Base_am_interstial_new(ShareActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my);

        RelativeLayout container = findViewById(R.id.banner_container);
        Native.Admob_mix_300(ShareActivity.this, container);

        preferences = PreferenceManager.getDefaultSharedPreferences(ShareActivity.this);
        handler = new Handler();
        // The rating dialog appears 2000 ms after creation unless onDestroy clears it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new RateDialog().createRateDialog(ShareActivity.this).show();
            }
        }, 2000);

        img_Bgimage = (ImageView) findViewById(R.id.img_Bgimage);
        back = (ImageView) findViewById(R.id.back);
        tvhome = (ImageView) findViewById(R.id.tvhome);
        ivmainimage= (ImageView) findViewById(R.id.ivshareimage);
        share_whatsapp = (TextView) findViewById(R.id.sharewhatsapp);
        share_facebook= (TextView) findViewById(R.id.share_facebook);
        share_instagram= (TextView) findViewById(R.id.share_instagram);
        share_twitter= (TextView) findViewById(R.id.share_twitter);
        share_pinterest= (TextView) findViewById(R.id.share_pinterest);

        // Both this button and the back arrow call onBackPressed rather than finish, so leaving
        // always passes through the interstitial flow.
        tvhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareActivity.this.onBackPressed();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareActivity.this.onBackPressed();
            }
        });

        share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result decides between sending the intent and showing a toast. A missing
                // package otherwise leads to an unresolved intent at startActivity.
                boolean isAppInstalled = appInstalledOrNot("com.whatsapp");

                if (isAppInstalled) {
                    // The URI points straight at the file path rather than at a content provider,
                    // which relies on the VM policy set in onCreate.
                    Uri imageUri = Uri.fromFile(new File(Constant.path));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/jpeg");
                    // Pinning the package and calling startActivity without a chooser opens the
                    // target app directly.
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } else {
                    Toast.makeText(ShareActivity.this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShareIntentFacebook();
            }
        });

        share_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShareIntentinstagram();
            }
        });

        share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShareIntenttwitter();
            }
        });

        share_pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShareIntentgoogle();
            }
        });

        // decodeFile returns null when the file at Constant.path is missing or cannot be decoded.
        // The background is then blurred with radius 100.
        Bitmap original = BitmapFactory.decodeFile(Constant.path);
        img_Bgimage.setImageBitmap(NativeStackBlur.process(original, 100));

        // The foreground uses the in-memory bitmap, not the file, so the two images can differ if
        // Constant.path and Constant.finalImage disagree.
        ivmainimage.setImageBitmap(Constant.finalImage);
    }

    /**
     * Treats a package as installed exactly when getPackageInfo succeeds, and a
     * NameNotFoundException means false. No other exception is caught.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The Facebook, Instagram and Twitter helpers all share one pattern: check the package, attach
     * the file URI as EXTRA_STREAM, pin the package, and show a toast when it is absent.
     */
    private void initShareIntentFacebook() {
        boolean installed = appInstalledOrNot("com.facebook.katana");
        if (installed) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Constant.path)));
            // Only the last setType call counts, so the intent goes out as image/jpeg.
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.facebook.katana");
            // Although the package is fixed, the intent is still wrapped in a chooser titled
            // "send".
            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
        }
    }

    private void initShareIntentinstagram() {
        boolean installed = appInstalledOrNot("com.instagram.android");
        if (installed) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Constant.path)));
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.instagram.android");
            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as the Facebook helper, and also fills the text, title and subject extras with
     * one fixed string alongside the image stream.
     */
    private void initShareIntentskype() {
        boolean installed = appInstalledOrNot("com.skype.raider");
        if (installed) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Constant.path)));
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.skype.raider");
            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Identical in shape to initShareIntentskype, differing only in the package it checks and
     * targets.
     */
    private void initShareIntentlinkedin() {
        boolean installed = appInstalledOrNot("com.linkedin.android");
        if (installed) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Constant.path)));
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.linkedin.android");
            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
        }
    }

    private void initShareIntenttwitter() {
        boolean installed = appInstalledOrNot("com.twitter.android");
        if (installed) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Constant.path)));
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.twitter.android");
            startActivity(Intent.createChooser(intent, "send"));
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
        }
    }

    private void initShareIntentgoogle() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri imageUri = Uri.fromFile(new File(Constant.path));
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    /**
     * Builds one text/plain intent for each app that resolves ACTION_SEND and puts them all in a
     * single chooser. If no app matches, nothing happens.
     */
    private void shareItem(String subject, String text) {
        // For example, subject "Hi" and text "there" give "Hi there", which is used for every
        // package except the two mail ones.
        String firstline = subject + " " + text;
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        if (!matches.isEmpty()) {
            List<Intent> targets = new ArrayList<>();
            for (ResolveInfo app : matches) {
                String packageName = app.activityInfo.packageName;
                Intent target = new Intent(Intent.ACTION_SEND);
                target.setType("text/plain");
                if ("com.twitter.android".equals(packageName)) {
                    target.putExtra(Intent.EXTRA_TEXT, firstline);
                } else if ("com.google.android.gm".equals(packageName)) {
                    target.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // Uri.encode percent-escapes the joined text, so "Hi" and "there" become
                    // "Hi%0D%0Athere". The other mail package below joins with a bare newline,
                    // giving "Hi%0Athere".
                    target.putExtra(Intent.EXTRA_TEXT, Uri.encode(subject + "\r\n" + text));
                } else if ("com.android.email".equals(packageName)) {
                    target.putExtra(Intent.EXTRA_SUBJECT, subject);
                    target.putExtra(Intent.EXTRA_TEXT, Uri.encode(subject + "\n" + text));
                } else {
                    target.putExtra(Intent.EXTRA_TEXT, firstline);
                }
                // Pinning each intent to its own package keeps every entry tied to the extras
                // built for that app.
                target.setPackage(packageName);
                targets.add(target);
            }
            // The first target becomes the chooser's base intent, and the rest are passed as extra
            // initial intents. The list is non-empty here because matches was non-empty.
            Intent chooserIntent = Intent.createChooser(targets.remove(0), "Share");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[]{}));
            startActivityForResult(chooserIntent, 0);
        }
    }


    /**
     * Does not call super, so the activity only leaves through the listener callbacks below. If
     * neither callback fires, the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        // onAdInstallClick is left empty, so that outcome keeps the user on this screen.
        base_am_interstial_new.ShowInterstial(new InterstialListner() {
            @Override
            public void onAdInstallClick() {

            }

            @Override
            public void onAdFailedClick() {
                // A failed ad and a closed ad both open MyCreationActivity and finish this one, so
                // back never returns to the share screen.
                startActivity(new Intent(ShareActivity.this, MyCreationActivity.class));
                ShareActivity.this.finish();
            }

            @Override
            public void onAdCloseClick() {
                startActivity(new Intent(ShareActivity.this, MyCreationActivity.class));
                ShareActivity.this.finish();
            }
        });

    }
}
