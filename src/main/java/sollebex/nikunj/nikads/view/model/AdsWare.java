/*
 * Holds a shared name string and an integer version as constants.
 */
package sollebex.nikunj.nikads.view.model;

public class AdsWare {

    public static final String NAME = "Adsware";

    public static final int VERSION = 1;
}
