/*
 * Photo picker that passes 1 as both the minimum and maximum pick count. It hands the chosen URIs,
 * as strings under the "uris" extra, to FrameActivity.
 */
package sollebex.nikunj.frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frame.FrameActivity;

public class N_UniqMultiPhotoSelectorActivity extends  MultiPhotoSelectorActivity {

	
	static String TAG = N_UniqMultiPhotoSelectorActivity.class.getSimpleName();
	Button btfree;
	/**
	 * Holds the live activity from onCreate. onDestroy clears it only while it still points here,
	 * so destroying an older instance never wipes a newer one's reference.
	 */
	public static Activity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = N_UniqMultiPhotoSelectorActivity.this;
		setMaxPickPhotos(1);
		setMinPickPhotos(1);

		setSelectorColor(R.color.photo_select_color);

	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public void choosedClick(List<Uri> uris) {

		ArrayList<String> selectedPhotos = new ArrayList<String>();
		// An empty selection starts nothing. Otherwise each Uri is turned into its string form in
		// order, so FrameActivity receives a list matching the picked order.
		if (uris.size() > 0) {

			Intent intent = new Intent(this, FrameActivity.class);

			for (int i = 0; i < uris.size(); i++) {

				selectedPhotos.add(uris.get(i).toString());

			}
			intent.putStringArrayListExtra("uris", selectedPhotos);
			startActivity(intent);
			Log.v(TAG, "choosedClick");
		}

	}



}
