/*
 * Holds six long values that Gson fills from the JSON keys reedeem_1day, reedeem_2day,
 * reedeem_3day, reedeem_7day, reedeem_15day and reedeem_30day, each with a getter and a setter.
 */
package sollebex.nikunj.nikads.view.model;

import com.google.gson.annotations.SerializedName;

public class Points {

    /**
     * Every field starts at 0, so a key missing from the JSON leaves that field at 0; each
     * SerializedName string must match its JSON key exactly, spelling included, or the value is
     * not read.
     */
    @SerializedName("reedeem_1day")
    long reedeem_1day=0;

    @SerializedName("reedeem_2day")
    long reedeem_2day=0;

    @SerializedName("reedeem_3day")
    long reedeem_3day=0;

    @SerializedName("reedeem_7day")
    long reedeem_7day=0;

    @SerializedName("reedeem_15day")
    long reedeem_15day=0;

    @SerializedName("reedeem_30day")
    long reedeem_30day=0;

    public long getReedeem_1day() {
        return reedeem_1day;
    }

    public void setReedeem_1day(long reedeem_1day) {
        this.reedeem_1day = reedeem_1day;
    }

    public long getReedeem_2day() {
        return reedeem_2day;
    }

    public void setReedeem_2day(long reedeem_2day) {
        this.reedeem_2day = reedeem_2day;
    }

    public long getReedeem_3day() {
        return reedeem_3day;
    }

    public void setReedeem_3day(long reedeem_3day) {
        this.reedeem_3day = reedeem_3day;
    }

    public long getReedeem_7day() {
        return reedeem_7day;
    }

    public void setReedeem_7day(long reedeem_7day) {
        this.reedeem_7day = reedeem_7day;
    }

    public long getReedeem_15day() {
        return reedeem_15day;
    }

    public void setReedeem_15day(long reedeem_15day) {
        this.reedeem_15day = reedeem_15day;
    }

    public long getReedeem_30day() {
        return reedeem_30day;
    }

    public void setReedeem_30day(long reedeem_30day) {
        this.reedeem_30day = reedeem_30day;
    }
}
