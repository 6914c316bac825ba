package sollebex.nikunj.nikads.view.spinwheel.model;

/** One slice of the lucky wheel: its label and colour. */
public class LuckyItem {
    public String text;
    public int color;
}
