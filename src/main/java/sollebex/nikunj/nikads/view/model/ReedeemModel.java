/*
 * One redeemed no-ads pack as a DBFlow row: the price paid, the pack label, start and end times,
 * and a block flag. Util uses the flag to tell running packs (0) from closed ones (1).
 */
package sollebex.nikunj.nikads.view.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ReedeemModel extends BaseModel {
    int id;
    long points;
    /**
     * Util reads start_time and end_time in the form dd/MM/yyyy HH:mm.
     */
    String start_time;
    String type;
    String end_time;
    int block;

    public ReedeemModel() {
    }

    public ReedeemModel(long points, String start_time, String type, String end_time, int block) {
        this.points = points;
        this.start_time = start_time;
        this.type = type;
        this.end_time = end_time;
        this.block = block;
    }

    public long getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setBlock(int block) {
        this.block = block;
    }
}
