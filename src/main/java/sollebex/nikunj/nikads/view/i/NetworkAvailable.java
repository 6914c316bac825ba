/*
 * Receives a connectivity check's result: true while Wi-Fi or mobile data is connected.
 */
package sollebex.nikunj.nikads.view.i;

public interface NetworkAvailable {
    void isAvailable(boolean isAvailable);
}
