/*
 * Holds a daily remaining count, an extra count and a last date string, with an empty constructor,
 * a constructor that sets all three, and a getter and setter for each field.
 */
package sollebex.nikunj.nikads.view.model;

public class DiceModel{

    long daily_remaining;
    long extra;

    public DiceModel() {
    }

    public long getDaily_remaining() {
        return daily_remaining;
    }

    public void setDaily_remaining(long daily_remaining) {
        this.daily_remaining = daily_remaining;
    }

    public long getExtra() {
        return extra;
    }

    public void setExtra(long extra) {
        this.extra = extra;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    String last_date;

    public DiceModel(long daily_remaining, long extra, String last_date) {
        this.daily_remaining = daily_remaining;
        this.extra = extra;
        this.last_date = last_date;
    }

    /**
     * Renders all three fields with quotes around every value, numbers included; for example 3, 1
     * and a date string d give daily_remaining='3', extra='1', last_date='d'.
     */
    @Override
    public String toString() {
        return "DiceModel{" +
                "daily_remaining='" + daily_remaining + '\'' +
                ", extra='" + extra + '\'' +
                ", last_date='" + last_date + '\'' +
                '}';
    }
}
