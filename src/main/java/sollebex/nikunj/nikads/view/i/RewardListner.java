/*
 * Rewarded-ad outcome: closed, with whether the reward was earned, or failed to show.
 */
package sollebex.nikunj.nikads.view.i;

public interface RewardListner {
    void onAdClosed(boolean rewarded);

    void onAdFailed();
}
