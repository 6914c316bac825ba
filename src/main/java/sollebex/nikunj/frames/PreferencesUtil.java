package sollebex.nikunj.frames;

/** SysConfig's name for the string preferences that StoreUtil keeps. */
public class PreferencesUtil extends StoreUtil {
}
