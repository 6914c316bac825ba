/*
 * Shows one image file named by the "path" extra of the launching intent, twice: a heavily blurred
 * copy as a backdrop and a sharp copy loaded by Picasso on top. The share button sends the same
 * file through the system chooser as an image stream.
 */
package sollebex.nikunj.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.commit451.nativestackblur.NativeStackBlur;
import com.squareup.picasso.Picasso;

import java.io.File;

import sollebex.nikunj.frames.R;

public class PreviewActivity extends AppCompatActivity {
    private ImageView blur;
    private ImageView ivMain;
    private LinearLayout lay;
    String path;
    private ImageView share;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preview);
        initView();
        // The launching intent must carry extras with a "path" string; if getExtras returns null,
        // this line throws a NullPointerException.
        this.path = getIntent().getExtras().getString("path");
        File file = new File(this.path);
        // The full-size bitmap is decoded here on the main thread with default options, then
        // blurred with radius 50 for the backdrop.
        Bitmap process = NativeStackBlur.process(BitmapFactory.decodeFile(file.getAbsolutePath(), new BitmapFactory.Options()), 50);
        this.blur.setImageBitmap(process);
        // Picasso loads the sharp copy asynchronously, so it may appear after the blurred
        // backdrop.
        Picasso.get().load(new File(this.path)).into(this.ivMain);
    }

    private void initShareIntentgoogle() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A file Uri is built directly from the stored path, so the receiving app must be able to
        // open that path itself.
        Uri fromFile = Uri.fromFile(new File(this.path));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, fromFile);
        // This flag lets the app the user picks read the Uri placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    private void initView() {
        this.blur = (ImageView) findViewById(R.id.blur);
        this.ivMain = (ImageView) findViewById(R.id.iv_main);
        this.lay = (LinearLayout) findViewById(R.id.lay);
        this.share = (ImageView) findViewById(R.id.share);
        this.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewActivity.this.initShareIntentgoogle();
            }
        });
    }
}
