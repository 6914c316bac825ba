/*
 * Runs a five-day daily check-in streak that pays coins once per day. It first checks
 * connectivity, then asks the "date" callable function for the server date, and only after that
 * starts listening on the check-in record, because each snapshot is compared against that date. A
 * snapshot may cause a write (a fresh record, or a new current date) that comes back as another
 * snapshot, or it renders the tiles and enables the redeem card. Tapping the enabled card awards
 * coins for the matching day and marks it in the record. The callbacks share currentdate, the
 * parsed dates, the last record and the loading dialog.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.i.NetworkAvailable;
import sollebex.nikunj.nikads.view.model.DailyCheckIn;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.Isonline;

public class DailyCheckInFragment extends BaseFragment implements View.OnTouchListener, ValueEventListener {

    private CardView cardReedeemDailyCheckin;
    /**
     * Server date string from the callable. It is compared with the stored current_date and
     * written into reset records, and stays empty until the call succeeds.
     */
    String currentdate = "";
    AlertDialog tryagainDialog;
    FireBaseUtils fireBaseUtils;
    private TextView tvDay1;
    private ImageView ivComplete1;
    private TextView tvDay2;
    private ImageView ivComplete2;
    private TextView tvDay3;
    private ImageView ivComplete3;
    private TextView tvDay4;
    private ImageView ivComplete4;
    private TextView tvDay5;
    private ImageView ivComplete5;
    /**
     * One loading dialog at a time: each setProgressDialog call replaces this reference, and the
     * success, failure, cancel and already-claimed paths each dismiss it.
     */
    AlertDialog progressdialog;
    /**
     * Parsed in setupUI from the record once its current_date matches the server date;
     * ReedeemToday reads both and relies on the card being enabled only after they are set.
     */
    Date currentdates,startdate;
    /**
     * Last record passed to setupUI, kept so ReedeemToday can check whether today's day flag is
     * already 1.
     */
    DailyCheckIn mDailyCheckIn;

    @Override
    protected int layout() {
        return R.layout.fragment_daily_check_in;
    }

    @Override
    protected void init(View view) {
        // Must exist before LoadDate, because the database listener and resetDailyCheckIn use it
        // from the callbacks.
        fireBaseUtils = new FireBaseUtils(activity);

        initView(view);

        LoadDate();
    }

    /**
     * If the connectivity check passes, shows the loading dialog and requests the date; otherwise
     * shows the retry dialog, whose Try Again button calls this method again, so the flow can
     * repeat any number of times.
     */
    private void LoadDate() {
        new Isonline(new NetworkAvailable() {
            @Override
            public void isAvailable(boolean availabel) {
                if (availabel) {
                    setProgressDialog(activity);
                    getCurrentDate();
                } else {
                    tryagainDate();
                }
            }
        }).execute();
    }


    private void getCurrentDate() {

        Map<String, String> data = new HashMap<>();
        // The format string is sent exactly as written, and the function's answer is stored as is
        // in currentdate.
        data.put("format", "MM/DD/YYYY%2CHH%3Amm%3Ass");

        FirebaseFunctions.getInstance()
                .getHttpsCallable("date")
                .call(data)
                .addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
                    @Override
                    public void onSuccess(HttpsCallableResult httpsCallableResult) {
                        // The result is cast to a map and its "date" entry is read; if that entry
                        // were absent, get would return null and toString would throw inside the
                        // listener.
                        currentdate = ((HashMap<String, Object>) httpsCallableResult.getData()).get("date").toString();
                        // loadDays starts only after currentdate is set, so the first snapshot
                        // always has a server date to compare against.
                        loadDays();
                        Log.e("dev date", ((HashMap<String, Object>) httpsCallableResult.getData()).get("date") + ":");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The dialog may be null if it was never built, or already closed, so both are
                // checked before dismissing.
                if (progressdialog != null) {
                    if (progressdialog.isShowing()) {
                        progressdialog.dismiss();
                    }
                }
                tryagainDate();
            }
        });
    }


    /**
     * Removing this listener before adding it again means a repeat call, such as after Try Again,
     * does not leave two registrations that would handle each change twice.
     */
    private void loadDays() {

        fireBaseUtils.setDailyCheckIn().removeEventListener(this);
        fireBaseUtils.setDailyCheckIn().addValueEventListener(this);
    }

    /**
     * Builds a spinner and a "Loading ..." label in code, shows them in a cancelable AlertDialog
     * and then shrinks the window to wrap its content. Any exception from creating or showing the
     * dialog is swallowed, so callers cannot tell whether it appeared.
     */
    public void setProgressDialog(AppCompatActivity activity) {
        LinearLayout llPadding = new LinearLayout(activity);
        llPadding.setOrientation(LinearLayout.HORIZONTAL);
        llPadding.setPadding(30, 30, 30, 30);
        llPadding.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        llPadding.setLayoutParams(llParam);

        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, 30, 0);
        progressBar.setLayoutParams(llParam);

        // A new params object is needed for the text view so it does not share the instance
        // already attached to the progress bar.
        llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        TextView tvText = new TextView(activity);
        tvText.setText("Loading ...");
        tvText.setTextColor(Color.parseColor("#000000"));
        tvText.setTextSize(20);
        tvText.setLayoutParams(llParam);

        llPadding.addView(progressBar);
        llPadding.addView(tvText);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setView(llPadding);

        try {
            progressdialog = builder.create();
            progressdialog.show();
            // The size is applied after show(), once the dialog's window exists, by copying its
            // attributes and overriding only width and height.
            if (progressdialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(progressdialog.getWindow().getAttributes());
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                progressdialog.getWindow().setAttributes(layoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Retry dialog used for both offline and failed requests. Touching outside does not close it,
     * while the back key cancels it through an empty listener, which only closes the dialog and
     * starts no reload.
     */
    private void tryagainDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Internet Connectivity Not Found");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        builder.setMessage("Turn on mobile data or WIFI");
        builder.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LoadDate();
            }
        });
        builder.setNegativeButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes the dialog and forwards a back press to the host; the cast throws
                // ClassCastException if the host is not a MainDrawerActivity.
                tryagainDialog.dismiss();
                ((MainDrawerActivity) activity).onBackPressed();
            }
        });
        tryagainDialog = builder.create();
        tryagainDialog.setCanceledOnTouchOutside(false);
        tryagainDialog.show();
    }

    private void initView(View view) {
        tvDay1 = (TextView) view.findViewById(R.id.tv_day_1);
        ivComplete1 = (ImageView) view.findViewById(R.id.iv_complete_1);
        tvDay2 = (TextView) view.findViewById(R.id.tv_day_2);
        ivComplete2 = (ImageView) view.findViewById(R.id.iv_complete_2);
        tvDay3 = (TextView) view.findViewById(R.id.tv_day_3);
        ivComplete3 = (ImageView) view.findViewById(R.id.iv_complete_3);
        tvDay4 = (TextView) view.findViewById(R.id.tv_day_4);
        ivComplete4 = (ImageView) view.findViewById(R.id.iv_complete_4);
        tvDay5 = (TextView) view.findViewById(R.id.tv_day_5);
        ivComplete5 = (ImageView) view.findViewById(R.id.iv_complete_5);
        cardReedeemDailyCheckin = (CardView) view.findViewById(R.id.card_reedeemDaily_checkin);
        cardReedeemDailyCheckin.setOnTouchListener(this);
        // The card starts disabled. setupUI enables it only after a valid day is shown, and
        // ReedeemToday ignores taps while it is disabled.
        cardReedeemDailyCheckin.setEnabled(false);
    }

    /**
     * Press feedback: on down the view scales to 90% over 50 ms. On up it scales back and runs the
     * redeem 50 ms later, after that animation. On cancel it scales back without redeeming. The
     * handled actions return true so the gesture's later events keep arriving here, and every
     * other action returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f).setDuration(50).start();
                v.animate().scaleY(0.9f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                // Cancelling first stops a press animation that is still running, so it cannot
                // finish at 90% after the restore begins.
                v.animate().cancel();
                v.animate().scaleX(1.0f).setDuration(50).start();
                v.animate().scaleY(1.0f).setDuration(50).start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReedeemToday();
                    }
                }, 50);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.animate().cancel();
                v.animate().scaleX(1.0f).setDuration(50).start();
                v.animate().scaleY(1.0f).setDuration(50).start();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Rebuilds the five-day window from startdate and finds the day whose date equals
     * currentdates. That day pays 10 times its number and is recorded with
     * setDailyCurrentDate(day). Example: start 03/01, today 03/03 matches date3, so 30 coins are
     * added and day 3 is marked, unless day_3 is already 1, in which case only the toast appears.
     * If no date matches, nothing happens after the loading dialog is shown.
     */
    private void ReedeemToday() {
        if (!cardReedeemDailyCheckin.isEnabled()) {
            return;
        }
        setProgressDialog(activity);
        // Date.equals compares milliseconds. Both sides are midnight local time, because they are
        // parsed from a date-only pattern and adding Calendar.DATE keeps the time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);
        Date date1 = calendar.getTime();

        calendar.add(Calendar.DATE, 1);
        Date date2 = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date date3 = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date date4 = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date date5 = calendar.getTime();

        if (currentdates.equals(date1)) {
            if (mDailyCheckIn.getDay_1() == 1) {
                progressdialog.dismiss();
                Toast.makeText(activity, "You have Already Claimed Today. Come Tomorrow and Earn More Points", Toast.LENGTH_LONG).show();
            } else {
                // Disabling before the award blocks a second tap. The record write triggers
                // onDataChange, setupUI enables the card again, and a new tap then reaches the
                // already-claimed branch.
                cardReedeemDailyCheckin.setEnabled(false);
                ((MainDrawerActivity) activity).addCoin(10);
                fireBaseUtils.setDailyCurrentDate(1);
            }
        } else if (currentdates.equals(date2)) {
            if (mDailyCheckIn.getDay_2() == 1) {
                progressdialog.dismiss();
                Toast.makeText(activity, "You have Already Claimed Today. Come Tomorrow and Earn More Points", Toast.LENGTH_LONG).show();
            } else {
                cardReedeemDailyCheckin.setEnabled(false);
                ((MainDrawerActivity) activity).addCoin(20);
                fireBaseUtils.setDailyCurrentDate(2);
            }
        } else if (currentdates.equals(date3)) {
            if (mDailyCheckIn.getDay_3() == 1) {
                progressdialog.dismiss();
                Toast.makeText(activity, "You have Already Claimed Today. Come Tomorrow and Earn More Points", Toast.LENGTH_LONG).show();
            } else {
                cardReedeemDailyCheckin.setEnabled(false);
                ((MainDrawerActivity) activity).addCoin(30);
                fireBaseUtils.setDailyCurrentDate(3);
            }
        } else if (currentdates.equals(date4)) {
            if (mDailyCheckIn.getDay_4() == 1) {
                progressdialog.dismiss();
                Toast.makeText(activity, "You have Already Claimed Today. Come Tomorrow and Earn More Points", Toast.LENGTH_LONG).show();
            } else {
                cardReedeemDailyCheckin.setEnabled(false);
                ((MainDrawerActivity) activity).addCoin(40);
                fireBaseUtils.setDailyCurrentDate(4);
            }
        } else if (currentdates.equals(date5)) {
            if (mDailyCheckIn.getDay_5() == 1) {
                progressdialog.dismiss();
                Toast.makeText(activity, "You have Already Claimed Today. Come Tomorrow and Earn More Points", Toast.LENGTH_LONG).show();
            } else {
                cardReedeemDailyCheckin.setEnabled(false);
                ((MainDrawerActivity) activity).addCoin(50);
                fireBaseUtils.setDailyCurrentDate(5);
            }
        }
    }

    /**
     * A missing record is replaced by a fresh one, and that write arrives here again as a non-null
     * snapshot. The local variable shadows the field; setupUI is what stores the record in the
     * field.
     */
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        DailyCheckIn mDailyCheckIn = dataSnapshot.getValue(DailyCheckIn.class);
        if (mDailyCheckIn == null) {
            resetDailyCheckIn();
        } else {
            setupUI(mDailyCheckIn);
        }
    }

    /**
     * Acts only while the loading dialog is showing. The card is re-enabled only if an earlier
     * snapshot had already set startdate and the record, and the retry dialog is then offered.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        if(progressdialog!=null){
            if(progressdialog.isShowing()){
                progressdialog.dismiss();
                cardReedeemDailyCheckin.setEnabled(startdate != null && mDailyCheckIn != null);
                tryagainDate();
            }
        }
    }

    /**
     * Records with a different current_date are not shown: the server date is written into the
     * record, and the change event that follows comes back here with matching dates. On a match,
     * it checks that the date falls in the five days starting at start_date.
     */
    @SuppressLint("SimpleDateFormat")
    private void setupUI(DailyCheckIn mDailyCheckIn) {
        this.mDailyCheckIn = mDailyCheckIn;
        String mcurrent_date = mDailyCheckIn.getCurrent_date();
        if (mcurrent_date.equals(currentdate)) {
            String start_date = mDailyCheckIn.getStart_date();
            try {
                // parse(String) reads from the start of the text and ignores trailing characters,
                // so only the leading month/day/year decides the Date.
                startdate = new SimpleDateFormat("MM/dd/yyyy").parse(start_date);
                currentdates = new SimpleDateFormat("MM/dd/yyyy").parse(mcurrent_date);

                Date date1 = startdate;

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startdate);
                calendar.add(Calendar.DATE, 1);
                Date date2 = calendar.getTime();
                calendar.add(Calendar.DATE, 1);
                Date date3 = calendar.getTime();
                calendar.add(Calendar.DATE, 1);
                Date date4 = calendar.getTime();
                calendar.add(Calendar.DATE, 1);
                Date date5 = calendar.getTime();

                // Outside the window the streak is over and is reset. Example: start 03/01 gives a
                // window of 03/01 to 03/05, so a current date of 03/06 resets to a record starting
                // that day.
                if (currentdates.equals(date1) || currentdates.equals(date2) ||
                        currentdates.equals(date3) || currentdates.equals(date4) ||
                        currentdates.equals(date5)) {

                    if (currentdates.equals(date1)) {
                        setCurrentDay(1,mDailyCheckIn);
                    } else if (currentdates.equals(date2)) {
                        setCurrentDay(2,mDailyCheckIn);
                    } else if (currentdates.equals(date3)) {
                        setCurrentDay(3,mDailyCheckIn);
                    } else if (currentdates.equals(date4)) {
                        setCurrentDay(4,mDailyCheckIn);
                    } else if (currentdates.equals(date5)) {
                        setCurrentDay(5,mDailyCheckIn);
                    }
                    Log.e("days", date1 + "\n" + date2 + "\n" + date3 + "\n" + date4 + "\n" + date5);

                    if(progressdialog!=null){
                        if(progressdialog.isShowing()){
                            progressdialog.dismiss();
                        }
                    }
                    // Enabled only on this path, after a day in the window has been rendered.
                    cardReedeemDailyCheckin.setEnabled(true);

                } else {
                    resetDailyCheckIn();
                }
            } catch (ParseException e) {
                // A parse failure is only logged: the loading dialog stays open and the card keeps
                // its previous state.
                e.printStackTrace();
            }
        } else {
            fireBaseUtils.setDailyCurrentDate(currentdate);
        }
    }

    /**
     * For day n, tiles 1 to n get the current background and the rest the disabled one. Earlier
     * days show the complete icon, and day n shows it only if its flag is 1; resource 0 clears an
     * icon. From day 2 on, any earlier flag equal to 0 means a missed day and resets the streak.
     * For days 3 to 5 the earlier icons are set before that check.
     */
    private void setCurrentDay(int date, DailyCheckIn mDailyCheckIn) {
        if (date == 1) {
            tvDay1.setBackgroundResource(R.drawable.daily_currrent);
            tvDay2.setBackgroundResource(R.drawable.daily_disable);
            tvDay3.setBackgroundResource(R.drawable.daily_disable);
            tvDay4.setBackgroundResource(R.drawable.daily_disable);
            tvDay5.setBackgroundResource(R.drawable.daily_disable);

            if (mDailyCheckIn.getDay_1() == 1) {
                ivComplete1.setImageResource(R.drawable.daily_complete);
            } else {
                ivComplete1.setImageResource(0);
            }
            ivComplete2.setImageResource(0);
            ivComplete3.setImageResource(0);
            ivComplete4.setImageResource(0);
            ivComplete5.setImageResource(0);
        } else if (date == 2) {
            tvDay1.setBackgroundResource(R.drawable.daily_currrent);
            tvDay2.setBackgroundResource(R.drawable.daily_currrent);
            tvDay3.setBackgroundResource(R.drawable.daily_disable);
            tvDay4.setBackgroundResource(R.drawable.daily_disable);
            tvDay5.setBackgroundResource(R.drawable.daily_disable);

            if (mDailyCheckIn.getDay_1() == 0) {
                // Day 1 was never claimed, so reaching day 2 breaks the streak; the reset record
                // brings the screen back to day 1 on the next snapshot.
                resetDailyCheckIn();
            } else {
                ivComplete1.setImageResource(R.drawable.daily_complete);
                if (mDailyCheckIn.getDay_2() == 1) {
                    ivComplete2.setImageResource(R.drawable.daily_complete);
                } else {
                    ivComplete2.setImageResource(0);
                }
                ivComplete3.setImageResource(0);
                ivComplete4.setImageResource(0);
                ivComplete5.setImageResource(0);
            }
        } else if (date == 3) {
            tvDay1.setBackgroundResource(R.drawable.daily_currrent);
            tvDay2.setBackgroundResource(R.drawable.daily_currrent);
            tvDay3.setBackgroundResource(R.drawable.daily_currrent);
            tvDay4.setBackgroundResource(R.drawable.daily_disable);
            tvDay5.setBackgroundResource(R.drawable.daily_disable);

            ivComplete1.setImageResource(R.drawable.daily_complete);
            ivComplete2.setImageResource(R.drawable.daily_complete);

            if ((mDailyCheckIn.getDay_1() == 0) || (mDailyCheckIn.getDay_2() == 0)) {
                resetDailyCheckIn();
            } else {
                if (mDailyCheckIn.getDay_3() == 1) {
                    ivComplete3.setImageResource(R.drawable.daily_complete);
                } else {
                    ivComplete3.setImageResource(0);
                }
                ivComplete4.setImageResource(0);
                ivComplete5.setImageResource(0);
            }
        } else if (date == 4) {
            tvDay1.setBackgroundResource(R.drawable.daily_currrent);
            tvDay2.setBackgroundResource(R.drawable.daily_currrent);
            tvDay3.setBackgroundResource(R.drawable.daily_currrent);
            tvDay4.setBackgroundResource(R.drawable.daily_currrent);
            tvDay5.setBackgroundResource(R.drawable.daily_disable);

            ivComplete1.setImageResource(R.drawable.daily_complete);
            ivComplete2.setImageResource(R.drawable.daily_complete);
            ivComplete3.setImageResource(R.drawable.daily_complete);

            if ((mDailyCheckIn.getDay_1() == 0 || mDailyCheckIn.getDay_2() == 0) || mDailyCheckIn.getDay_3() == 0) {
                resetDailyCheckIn();
            } else {
                if (mDailyCheckIn.getDay_4() == 1) {
                    ivComplete4.setImageResource(R.drawable.daily_complete);
                } else {
                    ivComplete4.setImageResource(0);
                }
                ivComplete5.setImageResource(0);
            }
        } else if (date == 5) {
            tvDay1.setBackgroundResource(R.drawable.daily_currrent);
            tvDay2.setBackgroundResource(R.drawable.daily_currrent);
            tvDay3.setBackgroundResource(R.drawable.daily_currrent);
            tvDay4.setBackgroundResource(R.drawable.daily_currrent);
            tvDay5.setBackgroundResource(R.drawable.daily_currrent);

            ivComplete1.setImageResource(R.drawable.daily_complete);
            ivComplete2.setImageResource(R.drawable.daily_complete);
            ivComplete3.setImageResource(R.drawable.daily_complete);
            ivComplete4.setImageResource(R.drawable.daily_complete);

            if ((mDailyCheckIn.getDay_1() == 0 || mDailyCheckIn.getDay_2() == 0) || mDailyCheckIn.getDay_3() == 0 || mDailyCheckIn.getDay_4() == 0) {
                resetDailyCheckIn();
            } else {
                if (mDailyCheckIn.getDay_5() == 1) {
                    ivComplete5.setImageResource(R.drawable.daily_complete);
                } else {
                    ivComplete5.setImageResource(0);
                }
            }

        }
    }

    /**
     * Writes a record whose two dates both equal the server date and whose five day flags are all
     * 0. The resulting snapshot passes setupUI's date match and lands on day 1.
     */
    private void resetDailyCheckIn() {
        fireBaseUtils.setDailyCheckIn().setValue(new DailyCheckIn(currentdate, currentdate, 0, 0, 0, 0, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener so snapshots that arrive after the view is gone do not reach the
        // released views.
        if (fireBaseUtils != null) {
            fireBaseUtils.setDailyCheckIn().removeEventListener(this);
        }
    }

    /**
     * Has no action bar changes; it is only needed to satisfy the base class.
     */
    @Override
    protected void setActionBar() {
    }
}
