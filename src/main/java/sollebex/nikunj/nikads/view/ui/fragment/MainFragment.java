/*
 * Acts as a home menu of six tiles. Each tile shrinks while pressed, and 50 ms after release
 * MainDrawerActivity replaces the current screen with the tile's fragment. The tiles are wired
 * only through onTouch, and the actual navigation happens in clickview.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;

public class MainFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {
    //    Ui Varibles
    private LinearLayout mainDailyCheckin;
    private LinearLayout mainAppReview;
    private LinearLayout mainSpin;
    private LinearLayout mainRollDice;
    private LinearLayout mainInstallEarn;
    private LinearLayout mainRedeemPoint;


    @Override
    protected int layout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void setActionBar() {

    }

    @Override
    protected void init(View view) {
        initView(view);
    }

    /**
     * Each tile gets the same touch listener, and clickview tells them apart by view id.
     */
    private void initView(View view) {
        mainDailyCheckin = view.findViewById(R.id.main_daily_checkin);
        mainAppReview = view.findViewById(R.id.main_app_review);
        mainSpin = view.findViewById(R.id.main_spin);
        mainRollDice = view.findViewById(R.id.main_roll_dice);
        mainInstallEarn = view.findViewById(R.id.main_install_earn);
        mainRedeemPoint = view.findViewById(R.id.main_redeem_point);
        mainDailyCheckin.setOnTouchListener(this);
        mainAppReview.setOnTouchListener(this);
        mainSpin.setOnTouchListener(this);
        mainRollDice.setOnTouchListener(this);
        mainInstallEarn.setOnTouchListener(this);
        mainRedeemPoint.setOnTouchListener(this);

    }

    @Override
    public boolean onTouch(final View v, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Returning true on press keeps the later release and cancel events coming to this
        // listener.
        if (action == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.9f).setDuration(50).start();
            v.animate().scaleY(0.9f).setDuration(50).start();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1f).setDuration(50).start();
            v.animate().scaleY(1f).setDuration(50).start();
            // Navigation waits 50 ms so the restore animation can finish first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickview(v);
                }
            }, 50);
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture, such as one taken over by a scrolling parent, restores the size
            // without navigating.
            v.animate().cancel();
            v.animate().scaleX(1f).setDuration(50).start();
            v.animate().scaleY(1f).setDuration(50).start();
            return true;
        }

        return false;
    }

    /**
     * Maps a tile id to a new fragment instance each time. An id that matches no tile does
     * nothing.
     */
    private void clickview(View v) {
        if (v.getId() == R.id.main_daily_checkin) {
            ((MainDrawerActivity) activity).changeSupportFragment(new DailyCheckInFragment(), true);
        } else if (v.getId() == R.id.main_app_review) {
            ((MainDrawerActivity) activity).changeSupportFragment(new RateUsFragment(), true);
        } else if (v.getId() == R.id.main_spin) {
            ((MainDrawerActivity) activity).changeSupportFragment(new LuckyWheelFragment(), true);
        } else if (v.getId() == R.id.main_roll_dice) {
            ((MainDrawerActivity) activity).changeSupportFragment(new DiceFragment(), true);

        } else if (v.getId() == R.id.main_install_earn) {
            ((MainDrawerActivity) activity).changeSupportFragment(new InstallandEarnFragment(), true);
        } else if (v.getId() == R.id.main_redeem_point) {
            ((MainDrawerActivity) activity).changeSupportFragment(new ReedeemFragment(), true);

        }
    }

    @Override
    public void onClick(View v) {


    }
}
