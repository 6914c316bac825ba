/*
 * Declares a single no-argument dispose method for implementers.
 */
package sollebex.nikunj.frames;

public interface IDisposable {
    public void dispose();
}
