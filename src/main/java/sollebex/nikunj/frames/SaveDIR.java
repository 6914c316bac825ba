package sollebex.nikunj.frames;

/** Where SaveToSD writes: PICTURESAPPDIR is a folder of its own under the public Pictures folder. */
public enum SaveDIR {
    PICTURESAPPDIR
}
