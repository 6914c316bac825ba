/*
 * Bare outcome callback with one success and one failure path, neither carrying data.
 */
package sollebex.nikunj.nikads.view.i;

public interface ApiListner {
    void onSuccess();

    void onFailure();
}
