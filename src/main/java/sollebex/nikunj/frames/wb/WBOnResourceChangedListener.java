/*
 * Callback reporting a picked resource with its name, position and list size.
 */
package sollebex.nikunj.frames.wb;

public interface WBOnResourceChangedListener {
    void resourceChanged(WBRes res, String name, int index, int count);
}
