/*
 * Told which promoted app's install button was tapped, before its store page opens.
 */
package sollebex.nikunj.nikads.view.i;

import sollebex.nikunj.nikads.view.model.AdsResponce;

public interface AppInstallCallback {
    void onInstallClick(AdsResponce adsResponce);
}
