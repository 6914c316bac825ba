package sollebex.nikunj.frames;

import java.util.Collections;

/** The photo picker for one photo: a tap on a photo chooses it at once. */
public abstract class SinglePhotoSelectorActivity extends MultiPhotoSelectorActivity {

    @Override
    protected void onPhotoClick(MediaItem item) {
        choosedClick(Collections.singletonList(item.getImgUri()));
    }
}
