/*
 * Interstitial outcome callback: ad closed, install tapped, or the ad failed to show.
 */
package sollebex.nikunj.nikads.view.i;

public interface InterstialListner {
    void onAdCloseClick();

    void onAdInstallClick();

    void onAdFailedClick();
}
