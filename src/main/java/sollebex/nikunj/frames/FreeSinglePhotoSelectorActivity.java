/*
 * Sets the inherited single-photo picker to exactly one photo. It passes the confirmed choice to
 * FreeCollageActivity as a one-element string list under the "uris" extra, the same key the
 * multi-photo picker uses.
 */
package sollebex.nikunj.frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * 单图选择
 */
public class FreeSinglePhotoSelectorActivity extends SinglePhotoSelectorActivity {

	static String TAG = "FreeMultiPhotoSelectorActivity";

	Button btfree;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setting max and min both to 1 forces exactly one pick before confirmation.
		setMaxPickPhotos(1);
		setMinPickPhotos(1);
		setSelectorColor(R.color.photo_select_color);

	}


	@Override
	public void choosedClick(List<Uri> uri) {

		ArrayList<String> uris = new ArrayList<String>();
		// An empty list starts nothing.
		if (uri.size() > 0) {
			Intent intent = new Intent(FreeSinglePhotoSelectorActivity.this, FreeCollageActivity.class);
			for (int i = 0; i < uri.size(); i++) {
				uris.add(uri.get(i).toString());
			}

			intent.putStringArrayListExtra("uris", uris);

			startActivity(intent);
			Log.v(TAG, "choosedClick");
		}



	}

}
