/*
 * Offers a one-time reward of 50 coins for opening the app's store listing, and pays it only if
 * the user returns after more than 10 seconds with a working connection. A "review_state" flag in
 * tinyDB records the award. It chooses between the rate card and the done card when the screen is
 * built, and rateus checks it before leaving. A looping bounce on the free-coins text starts one
 * second after setup, and it is cancelled together with any pending start when the view is
 * destroyed.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.frames.activity.Techniques;
import sollebex.nikunj.frames.activity.YoYo;
import sollebex.nikunj.nikads.view.i.NetworkAvailable;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.Isonline;

public class RateUsFragment extends BaseFragment implements View.OnTouchListener {
    //    Ui Varibles
    private TextView tvFreecoins;
    private CardView rate_us_done, rateUs;
    FireBaseUtils fireBaseUtils;
    /**
     * Set just before the store opens. onActivityResult subtracts it to measure how long the user
     * was away.
     */
    public long start_time;
    /**
     * Kept as a field so onDestroyView can drop the delayed bounce start.
     */
    private final Handler bounceHandler = new Handler();
    private Animator bounceAnimation;

    @Override
    protected int layout() {
        return R.layout.fragment_rateus;
    }

    @Override
    protected void setActionBar() {

    }

    @Override
    protected void init(View view) {
        fireBaseUtils = new FireBaseUtils(activity);
        initView(view);
    }

    private void initView(View view) {
        tvFreecoins = view.findViewById(R.id.tv_freecoins);
        rate_us_done = view.findViewById(R.id.rate_us_done);
        rateUs = view.findViewById(R.id.rate_us);
        // The bounce repeats without end, so it runs until onDestroyView cancels it.
        bounceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bounceAnimation = YoYo.with(Techniques.BounceIn)
                        .duration(1000)
                        .repeat(ValueAnimator.INFINITE)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .onRepeat(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator stripes) {
                            }
                        }).playOn(tvFreecoins);
            }
        }, 1000);
        rateUs.setOnTouchListener(this);

        // The stored flag decides which of the two cards is visible.
        if (tinyDB.getBoolean("review_state")) {
            rate_us_done.setVisibility(View.VISIBLE);
            rateUs.setVisibility(View.GONE);
        } else {
            rate_us_done.setVisibility(View.GONE);
            rateUs.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        // Removes the pending start before it can run on a destroyed view, then stops any loop
        // already running.
        bounceHandler.removeCallbacksAndMessages(null);
        if (bounceAnimation != null) {
            bounceAnimation.cancel();
            bounceAnimation = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Touches on the done card are consumed with no animation or action.
        if (v.getId() == R.id.rate_us_done) return true;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.9f).setDuration(50).start();
            v.animate().scaleY(0.9f).setDuration(50).start();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1f).setDuration(50).start();
            v.animate().scaleY(1f).setDuration(50).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rateus();
                }
            }, 50);
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            v.animate().cancel();
            v.animate().scaleX(1f).setDuration(50).start();
            v.animate().scaleY(1f).setDuration(50).start();
            return true;
        }
        return false;
    }

    private void rateus() {
        // This guard keeps a second visit from earning the reward again.
        if (tinyDB.getBoolean("review_state")) {
            Toast.makeText(activity, "You are already Earned Review Points", Toast.LENGTH_LONG).show();
            return;
        }
        start_time = System.currentTimeMillis();
        final String app_package_name = activity.getPackageName();
        try {
            // The market scheme is tried first. If no app handles it, the https listing opens
            // instead. Both use request code 10, which onActivityResult matches.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package_name)), 10);
        } catch (ActivityNotFoundException anfe) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)), 10);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                long finish_time = System.currentTimeMillis();
                // Elapsed time is truncated to whole seconds. For example, 10,900 ms gives 10,
                // which is not over 10, so no reward; 11,000 ms gives 11 and qualifies.
                int totalTimeInSecond = (int) ((finish_time - start_time) / 1000);
                if (totalTimeInSecond > 10) {
                    // Connectivity is checked asynchronously before the reward is recorded.
                    Isonline isonline = new Isonline(new NetworkAvailable() {
                        @Override
                        public void isAvailable(boolean aBoolean) {
                            if (aBoolean) {
                                rate_us_done.setVisibility(View.VISIBLE);
                                rateUs.setVisibility(View.GONE);
                                // The remote review is recorded, 50 coins are added and the flag
                                // is stored. The flag blocks any later award, through both rateus
                                // and initView.
                                fireBaseUtils.setReview();
                                ((MainDrawerActivity) activity).addCoin(50);
                                tinyDB.putBoolean("review_state", true);
                            } else {
                                rate_us_done.setVisibility(View.GONE);
                                rateUs.setVisibility(View.VISIBLE);
                                Toast.makeText(activity, "Try Again.. Want to earn Point?\nYou need to give us 5 Star on Playstore", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    isonline.execute();
                } else {
                    rate_us_done.setVisibility(View.GONE);
                    rateUs.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Try Again.. Want to earn Point?\nYou need to give us 5 Star on Playstore", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
