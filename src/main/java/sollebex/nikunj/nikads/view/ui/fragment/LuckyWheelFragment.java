/*
 * Runs a nine-slice prize wheel whose spins come from a Firebase record of daily and extra spins,
 * with the daily count reset when a server-supplied date differs from the record's last date.
 * Setup listens to that record, fills the wheel, then checks connectivity before asking a callable
 * function for today's date behind a loading dialog. Whichever of the record or the server date
 * arrives first fills currentdate, and the later one is compared against it. A released tap either
 * spins toward a random slice or, with no spins left, opens a dialog holding a native ad. When the
 * wheel stops, the index is credited as coins, added to a running total and one spin is deducted.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.handling.Base_nikss_native;
import sollebex.nikunj.nikads.view.i.AppInstallCallback;
import sollebex.nikunj.nikads.view.i.NetworkAvailable;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.model.DiceModel;
import sollebex.nikunj.nikads.view.model.ExtraCoins;
import sollebex.nikunj.nikads.view.spinwheel.LuckyWheelView;
import sollebex.nikunj.nikads.view.spinwheel.model.LuckyItem;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.Isonline;

public class LuckyWheelFragment extends BaseFragment
        implements View.OnClickListener, LuckyWheelView.LuckyRoundItemSelectedListener, View.OnTouchListener, ValueEventListener, AppInstallCallback {

    AlertDialog dialog, testDialog;
    LuckyWheelView luckyWheelView;
    /**
     * The Bt lucky.
     */
    CardView button;
    TextView tv_number;


    /**
     * Nine colours, one per slice. setupWheel reads this array with spinPoints' index, so it must
     * be at least as long as spinPoints.
     */
    Integer[] colors = {
            0xFFFFF3E0, 0xFFFFE0B2, 0xFFFFCC80,
            0xFFFFF3E0, 0xFFFFE0B2, 0xFFFFCC80,
            0xFFFFF3E0, 0xFFFFE0B2, 0xFFFFCC80,
    };
    /**
     * Empty until the stored last date or the server date arrives. An empty value tells
     * onDataChange and getCurrentDate that the other source has not answered yet.
     */
    String currentdate = "";
    FireBaseUtils fireBaseUtils;
    Dialog dialogss;
    /**
     * Latest copy of the spin record, set by onDataChange. updateData reads its daily and extra
     * counters to decide which one to decrement.
     */
    DiceModel diceModel;

    /**
     * The Data list.
     */
    List<LuckyItem> data = new ArrayList<>();
    Random rand = new Random();
    /**
     * Slice labels. Their order matches colors, and their count sets the range that getRandomIndex
     * draws from.
     */
    String[] spinPoints = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};

    @Override
    protected int layout() {
        return R.layout.fragment_luckywheel;
    }

    @Override
    protected void setActionBar() {

    }

    @Override
    protected void init(View view) {
        setupWheel(view);
    }

    /**
     * setup wheel component
     */
    private void setupWheel(View view) {
        fireBaseUtils = new FireBaseUtils(activity);
        // This is a persistent listener, so every later write to the record calls onDataChange
        // again. onDestroyView removes it.
        fireBaseUtils.setSpinDateRefrance().addValueEventListener(this);
        button = view.findViewById(R.id.spin);
        tv_number = view.findViewById(R.id.tv_number);
        // The card is driven by touch events rather than clicks, so the spin starts from onTouch.
        button.setOnTouchListener(this);
        luckyWheelView = view.findViewById(R.id.luckyWheel);
        for (int i = 0; i < spinPoints.length; i++) {
            LuckyItem luckyItem = new LuckyItem();
            luckyItem.text = spinPoints[i];
            luckyItem.color = colors[i];
            data.add(luckyItem);
        }
        luckyWheelView.setData(data);
        // Sets how many full turns the wheel makes before it lands, from 11 to 20.
        luckyWheelView.setRound(getRandomRound());
        luckyWheelView.setLuckyRoundItemSelectedListener(this);
        // The date check starts only after the wheel has its data and listeners.
        getdate();
    }

    private int getRandomRound() {
        // nextInt(10) gives 0 to 9, so the result is 11 to 20.
        return rand.nextInt(10) + 11;
    }

    private int getRandomIndex() {
        // With nine labels, nextInt(8) gives 0 to 7, so targets run from 1 to 8. Index 0 and index
        // 9 are never chosen.
        return rand.nextInt(spinPoints.length - 1) + 1;
    }

    /**
     * Starts the wheel when the spin button is clicked.
     *
     * @param v the view
     */
    @Override
    public void onClick(View v) {
        // Spins toward a random target from 1 to 8 when called for the spin view.
        if (v.getId() == R.id.spin) {
            luckyWheelView.startLuckyWheelWithTargetIndex(getRandomIndex());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // The card shrinks to 90% on press and returns to full size on release or cancel. Only a
        // release leads to a spin.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.9f).setDuration(50).start();
            v.animate().scaleY(0.9f).setDuration(50).start();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1f).setDuration(50).start();
            v.animate().scaleY(1f).setDuration(50).start();
            // The spin waits 50 ms, the same length as the restore animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // tv_number shows daily plus extra spins from onDataChange, so a value under 1
                    // means none remain. In that case the install dialog replaces the spin.
                    if (Integer.parseInt(tv_number.getText().toString().trim()) < 1) {
                        Log.e("nikss", "appInstall");
                        InstallAppDialog(activity);
                        return;
                    }
                    // The card stays disabled until LuckyRoundItemSelected enables it again.
                    button.setEnabled(false);
                    luckyWheelView.startLuckyWheelWithTargetIndex(getRandomIndex());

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

    /**
     * Builds a titleless dialog with a dimmed background and a transparent window. The fragment is
     * passed as the AppInstallCallback, and onInstallClick later dismisses this dialog through the
     * shared dialogss field.
     */
    public void InstallAppDialog(Context context) {
        dialogss = new Dialog(context);
        dialogss.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogss.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogss.getWindow().setDimAmount(0.7f);
        dialogss.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogss.setContentView(R.layout.dilog_app_install);
        //add native ad on dialog
        final RelativeLayout unifieldadss = dialogss.findViewById(R.id.frame_native_164);
        Base_nikss_native.NativeAd_164(unifieldadss, this);
        TextView nothanks = dialogss.findViewById(R.id.nothanks);
        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogss.dismiss();
            }
        });
        dialogss.show();
    }

    @Override
    public void LuckyRoundItemSelected(int index) {
        // The card is enabled again first. The landed index is then credited as coins, so an index
        // of 5 adds 5 coins, and the record is updated.
        button.setEnabled(true);
        ((MainDrawerActivity) activity).addCoin(index);
        updateData(index);
    }

    /**
     * Reads magic_spin once, then writes it back increased by index. A missing value becomes index
     * itself; a stored 12 with index 5 becomes 17. Afterwards one spin is deducted, taken from
     * daily_remaining first and from extra only when daily is 0. For example, daily 0 and extra 3
     * leaves extra at 2. If both are 0, nothing is deducted.
     */
    private void updateData(final int index) {
        fireBaseUtils.setExtraCoinInsertRefrance().child("magic_spin").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue(Long.class) == null) {
                    fireBaseUtils.setExtraCoinInsertRefrance().child("magic_spin").setValue(index);
                } else {
                    fireBaseUtils.setExtraCoinInsertRefrance().child("magic_spin").setValue(index + (Long) snapshot.getValue());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Shows the loading dialog again. The spin-record write below fires onDataChange, which
        // closes the dialog once the dates match.
        if (dialog != null)
            dialog.show();
        if (diceModel.getDaily_remaining() > 0) {
            fireBaseUtils.setRemaining(fireBaseUtils.setSpinDateRefrance()).setValue((int) diceModel.getDaily_remaining() - 1);
        } else if (diceModel.getExtra() > 0) {
            fireBaseUtils.setExtraSpin(fireBaseUtils.setSpinDateRefrance()).setValue((int) diceModel.getExtra() - 1);
        }
    }

    /**
     * Builds a wrap-content dialog with an indeterminate spinner next to "Loading ..." text. The
     * dialog is stored in the dialog field, which getCurrentDate, onDataChange and onCancelled
     * dismiss. Any exception while showing it is dropped.
     */
    public void setProgressDialog(Context context) {

        int llPadding = 30;
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setPadding(llPadding, llPadding, llPadding, llPadding);
        ll.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        ll.setLayoutParams(llParam);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, llPadding, 0);
        progressBar.setLayoutParams(llParam);

        llParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        TextView tvText = new TextView(context);
        tvText.setText("Loading ...");
        tvText.setTextColor(Color.parseColor("#000000"));
        tvText.setTextSize(20);
        tvText.setLayoutParams(llParam);

        ll.addView(progressBar);
        ll.addView(tvText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(ll);

        try {
            dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        } catch (Exception ignored) {

        }
    }

    private void getdate() {
        // Isonline reports connectivity asynchronously. When online, the loading dialog and the
        // date request start; when offline, the retry prompt appears.
        Isonline isonline = new Isonline(new NetworkAvailable() {
            @Override
            public void isAvailable(boolean aBoolean) {
                if (aBoolean) {
                    setProgressDialog(activity);
                    getCurrentDate();
                } else {
                    tryagainDate();
                }

            }
        });
        isonline.execute();

    }

    private void getCurrentDate() {
        Map<String, Object> data = new HashMap<>();
        // The callable function "date" receives a format argument, and its result map is read
        // under the key "date".
        data.put("format", "MM/DD/YYYY");
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
        mFunctions.getHttpsCallable("date")
                .call(data)
                .addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
                    @Override
                    public void onSuccess(HttpsCallableResult httpsCallableResult) {
                        // If no date is known yet, the server date is stored and the dialog is
                        // closed. Otherwise a matching date means the record belongs to today. A
                        // differing date replaces currentdate and resets the counters through
                        // setdate.
                        if (currentdate.trim().length() == 0) {
                            // dialog was created by setProgressDialog, which getdate runs just
                            // before this request.
                            dialog.dismiss();
                            currentdate = ((HashMap) httpsCallableResult.getData()).get("date").toString();
                            Log.e("nik date", ((HashMap) httpsCallableResult.getData()).get("date") + ":");
                        } else {
                            if (currentdate.trim().equals(((HashMap) httpsCallableResult.getData()).get("date").toString().trim())) {
                                dialog.dismiss();
                            } else {
                                currentdate = ((HashMap) httpsCallableResult.getData()).get("date").toString();
                                setdate();
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the loading dialog is closed before the retry prompt opens,
                        // so the two never overlap.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        tryagainDate();
                    }
                });
    }

    private void setdate() {
        // Writes the new last date and resets daily_remaining to 10, leaving extra unchanged.
        // These writes fire onDataChange, which then finds matching dates and closes the loading
        // dialog.
        DatabaseReference reference = fireBaseUtils.setSpinDateRefrance();
        fireBaseUtils.setLastdate(reference).setValue(currentdate);
        fireBaseUtils.setRemaining(reference).setValue(10);
    }

    // Offers a retry when the current date can't be fetched
    private void tryagainDate() {
        AlertDialog.Builder alertDialog;
        alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Internet Connectivity Not Found");
        // Cancelling the prompt, for example with the back key, also retries.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getdate();
            }
        });
        alertDialog.setMessage("Turn on mobile data or WIFI");
        alertDialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getdate();
            }
        });

        alertDialog.setNegativeButton("Back", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The prompt is closed before the activity goes back.
                testDialog.dismiss();
                ((MainDrawerActivity) activity).onBackPressed();
            }
        });
        testDialog = alertDialog.create();
        // Tapping outside does not cancel the prompt, because a cancel would silently start
        // another retry.
        testDialog.setCanceledOnTouchOutside(false);
        testDialog.show();
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // With no record yet, one is created with 10 daily spins, 0 extra and today's local date.
        // That write fires this listener again with the new record.
        diceModel = snapshot.getValue(DiceModel.class);
        if (diceModel == null) {
            fireBaseUtils.setSpinDateRefrance().setValue(new DiceModel(10, 0, new SimpleDateFormat("MM/dd/yyyy").format(new Date())));
        } else {
            // The counter shown is daily_remaining plus extra. For example, 7 daily and 2 extra
            // shows 9.
            tv_number.setText((diceModel.getDaily_remaining() + diceModel.getExtra()) + "");
            // If the server date has not arrived yet, the stored date is adopted and
            // getCurrentDate does the comparison later.
            if (currentdate.trim().length() == 0) {
                currentdate = diceModel.getLast_date();
                return;
            }
            // Equal dates mean the counters belong to today. A different date resets them through
            // setdate.
            if (currentdate.trim().equals(diceModel.getLast_date().trim())) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                if (currentdate.trim().equals(diceModel.getLast_date().trim())) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    setdate();
                }
            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // A cancelled read still closes the loading dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fireBaseUtils != null) {
            // Stops record updates from reaching this fragment's views after they are destroyed.
            fireBaseUtils.setSpinDateRefrance().removeEventListener(this);
        }
    }

    @Override
    public void onInstallClick(AdsResponce admob) {
        // Closes the install dialog and saves an ExtraCoins entry built from the ad's name and
        // package name.
        dialogss.dismiss();
        ExtraCoins extraCoins = new ExtraCoins(admob.getName(), admob.getPackagename(), 10, 2);
        extraCoins.save();
    }
}
