package sollebex.nikunj.frames;

/** Where an editor screen wants its ad. */
public enum EnumAd {
    TopAD
}
