/*
 * Indexed resource list contract; by default, name lookup returns the first equal name or null,
 * and isRes answers false.
 */
package sollebex.nikunj.frames.wb;

public interface WBManager {
    int getCount();

    WBRes getRes(int index);

    default WBRes getRes(String name) {
        for (int i = 0; i < getCount(); i++) {
            if (getRes(i).getName().equals(name)) {
                return getRes(i);
            }
        }
        return null;
    }

    default boolean isRes(String name) {
        return false;
    }
}
