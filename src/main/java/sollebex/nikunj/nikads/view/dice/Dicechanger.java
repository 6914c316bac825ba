package sollebex.nikunj.nikads.view.dice;

/** Reports the die's rotation about x and y, in degrees. */
public interface Dicechanger {
    void onDiceChange(float x, float y);
}
