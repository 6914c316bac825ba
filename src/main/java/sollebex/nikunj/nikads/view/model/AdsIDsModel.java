/*
 * Holds two strings that Gson reads from JSON keys named like the fields; it has no accessors.
 */
package sollebex.nikunj.nikads.view.model;

import com.google.gson.annotations.SerializedName;

public class AdsIDsModel {

    @SerializedName("admob_interstial")
    String admob_interstial;

    @SerializedName("facebook_interstial")
    String facebook_interstial ;
}
