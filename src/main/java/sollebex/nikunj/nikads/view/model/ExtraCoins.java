/*
 * Holds an app name, a package name, an extra coin count and a type as a DBFlow BaseModel that
 * ExtraCoins_Table reads and writes. The four-argument constructor turns underscores in the
 * package name into dots, throwing NullPointerException on null.
 */
package sollebex.nikunj.nikads.view.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ExtraCoins extends BaseModel {
    public ExtraCoins() {
    }

    public ExtraCoins(String appname, String packagename, int extra_coin, int type) {
        this.appname = appname;
        this.packagename = packagename.replace("_",".");
        this.extra_coin = extra_coin;
        this.type = type;
    }

    String appname;
    String packagename;
    int extra_coin;
    int type;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * The swap is applied again on read, so a value stored with underscores through setPackagename
     * or loaded from a row, such as a_b, still comes back as a.b; a null field throws
     * NullPointerException.
     */
    public String getPackagename() {
        return packagename.replace("_",".");
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public int getExtra_coin() {
        return extra_coin;
    }

    public void setExtra_coin(int extra_coin) {
        this.extra_coin = extra_coin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
