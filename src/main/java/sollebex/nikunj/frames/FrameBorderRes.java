package sollebex.nikunj.frames;

import sollebex.nikunj.frames.wb.WBRes;

public class FrameBorderRes extends WBRes {

    public enum BorderType {
        IMAGE
    }
}
