/*
 * Configures the multi-photo picker in onCreate with a 1 to 9 selection range and a selection
 * colour. choosedClick turns the chosen Uris into strings and starts CollageFrameActivity. That
 * intent carries the extras of this screen's own intent plus the list under "uris".
 */
package sollebex.nikunj.frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Picks 1..9 photos for the grid collage and opens it; a store pick (isStore/type/name) rides along. */
public class CollagePhotoSelector extends MultiPhotoSelectorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMaxPickPhotos(9);
        setMinPickPhotos(1);
        setSelectorColor(R.color.photo_select_color);
    }

    @Override
    public void choosedClick(List<Uri> uris) {
        ArrayList<String> selected = new ArrayList<>();
        for (Uri uri : uris) {
            selected.add(uri.toString());
        }
        Intent intent = new Intent(this, CollageFrameActivity.class);
        // Incoming extras are copied first, so the "uris" list put after them replaces any
        // same-named extra from the caller.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putStringArrayListExtra("uris", selected);
        startActivity(intent);
    }
}
