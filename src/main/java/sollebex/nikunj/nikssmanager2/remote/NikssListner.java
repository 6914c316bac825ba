/*
 * Callback that reports whether an asynchronous job finished or failed.
 */
package sollebex.nikunj.nikssmanager2.remote;

public interface NikssListner {

    void onComplete();
    void onFailed();
}
