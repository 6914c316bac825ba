package sollebex.nikunj.frames;

import sollebex.nikunj.frames.wb.WBImageRes;

/**
 * An image resource whose enum declares a single border type, IMAGE.
 */
public class FrameBorderRes extends WBImageRes {

    public enum BorderType {
        IMAGE
    }
}
