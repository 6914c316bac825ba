package sollebex.nikunj.frames.wb;

public class WBRes {

    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
