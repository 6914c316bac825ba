/*
 * Callback that receives the MediaBucket once a media database scan finishes.
 */
package sollebex.nikunj.frames;

public interface OnMediaDbScanListener {
	
	public void onMediaDbScanFinish(MediaBucket mediaBucket);

}
