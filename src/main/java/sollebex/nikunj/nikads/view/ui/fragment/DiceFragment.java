/*
 * Runs a touch-driven 3D dice roll whose daily allowance and coin total live in the Firebase
 * Realtime Database. On start it checks connectivity, asks a callable function for the server date
 * and listens to the dice record. Whichever of these answers first fills currentdate, and a later
 * mismatch resets the record's last date and remaining count to 10. A drag steers the renderer
 * until release, which locks input; a face that stays settled for 600 ms is added to the stored
 * dice coins and to the activity's coins, and one roll is spent. The record change that follows
 * fires onDataChange, which refreshes the count and unlocks.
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.dice.DiceGLSurfaceView;
import sollebex.nikunj.nikads.view.dice.Dicechanger;
import sollebex.nikunj.nikads.view.handling.Base_nikss_native;
import sollebex.nikunj.nikads.view.i.AppInstallCallback;
import sollebex.nikunj.nikads.view.i.NetworkAvailable;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.model.DiceModel;
import sollebex.nikunj.nikads.view.model.ExtraCoins;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.Isonline;

/**
 * The same instance is registered as the surface's touch listener, the dice record's value
 * listener and the native ad's install callback.
 */
public class DiceFragment extends BaseFragment implements View.OnTouchListener, ValueEventListener, AppInstallCallback {


    DiceGLSurfaceView drawSurface;
    TextView tv_dicenumber, tv_diceroll_remaining;
    FireBaseUtils fireBaseUtils;
    /**
     * Empty until either the server date or the stored last date fills it; being empty is how both
     * callbacks tell that they are the first to answer.
     */
    String currentdate="";
    /**
     * dialog is the loading spinner from setProgressDialog, shown again after each scored roll;
     * testDialog is the no-connection prompt.
     */
    AlertDialog dialog,testDialog;
    DiceModel diceModel;
    // face value indexed by the x and y rotation in quarter turns
    int dice[][] =   {{1, 2, 6, 5},
                    {3, 3, 3, 3},
                    {6, 5, 1, 2},
                    {4, 4, 4, 4}};
    /**
     * Set on finger release and cleared by onDataChange, onCancelled or a repeated rotation
     * report, so a second drag cannot start while a roll is being stored.
     */
    boolean isLocked=false;
    Dialog dialogss;
    /**
     * Last scored rotation; since it starts at 0,0, a first report of 0,0 only unlocks and scores
     * nothing.
     */
    float prex=0,prey=0;

    @Override
    protected int layout() {
        return R.layout.fragment_dice;
    }

    @Override
    protected void init(View view) {
        getdate();
        fireBaseUtils = new FireBaseUtils(activity);
        // Firebase delivers the snapshot on the main thread after init returns, so bindviews has
        // assigned the text views by the time onDataChange uses them.
        fireBaseUtils.setDiceDateRefrance().addValueEventListener(this);
        bindviews(view);
    }

    private void bindviews(View view) {

        tv_dicenumber=view.findViewById(R.id.tv_dicenumber);
        tv_diceroll_remaining=view.findViewById(R.id.tv_diceroll_remaining);

        drawSurface = (DiceGLSurfaceView) view.findViewById(R.id.surfaceviewclass);

        drawSurface.setDiceListner(new Dicechanger() {
            @Override
            public void onDiceChange(final float x, final float y) {

                // Skips a report equal to the last scored rotation, and counts only rotations that
                // are exact multiples of 90 on both axes as a settled face.
                if( prex!=x || prey!=y) {
                    if(x%90==0 && y%90==0) {
                        prex=x;
                        prey=y;
                        // The second add-and-remainder maps negative turns into 0..3: x = -90
                        // gives -1, then 3; x = 180 with y = 90 gives dice[2][1] = 5.
                        final int indexX = ((int) (x / (90) % 4) + 4) % 4;
                        final int indexY = ((int) (y / (90) % 4) + 4) % 4;
                        // Storing the latest settled rotation lets the delayed check below see
                        // whether another face was reached within 600 ms.
                        Xtime = x;
                        Ytime = y;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Scores only if no other settled rotation arrived
                                        // meanwhile, so a face the die merely passes through on
                                        // its way to another is not paid out.
                                        if (Xtime == x && Ytime == y) {
                                            updateData(dice[Math.abs(indexX)][Math.abs(indexY)]);
                                            ((MainDrawerActivity) activity).addCoin(dice[Math.abs(indexX)][Math.abs(indexY)]);
                                        }
                                    }
                                }, 600);

                                // The face is shown at once, before the 600 ms check decides
                                // whether it is scored.
                                tv_dicenumber.setText(dice[Math.abs(indexX)][Math.abs(indexY)] + "");
                                Log.e("Dice", indexX + " : " + indexY);
                            }
                        });
                    }
                } else {
                    isLocked = false; // settled on the same face: no roll is written, so nothing else unlocks
                }
            }
        });

        drawSurface.setOnTouchListener(this);

    }
    /**
     * Latest settled rotation, read by the delayed check in onDiceChange.
     */
    float Xtime,Ytime;

    /**
     * Adds point to the extra-coin record's dice child with one read and a write, where a missing
     * value counts as zero (a stored 7 plus a 4 becomes 11). It then shows the loading dialog and
     * spends one roll, using daily_remaining first and extra only when the daily count is 0.
     */
    private void updateData(int point) {

        fireBaseUtils.setExtraCoinInsertRefrance().child("dice").addListenerForSingleValueEvent(new ValueEventListener() {
           @Override
           public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
               Long coins= dataSnapshot.getValue(Long.class);
                   if (coins==null)
                   {
                       fireBaseUtils.setExtraCoinInsertRefrance().child("dice").setValue(point);
                    }
                   else
                   {
                       fireBaseUtils.setExtraCoinInsertRefrance().child("dice").setValue(point + coins);
                   }
           }

           @Override
           public void onCancelled(@NonNull DatabaseError databaseError) {

           }
       });
        if(dialog!=null) {
            dialog.show();
        }
        // When both counts are 0 nothing is written, so no record change arrives to clear
        // isLocked.
        if (diceModel.getDaily_remaining()>0) {
            fireBaseUtils.setRemaining(fireBaseUtils.setDiceDateRefrance()).setValue((int) (diceModel.getDaily_remaining() - 1));
        }
        else if ((diceModel.getExtra())>0)
        {
            fireBaseUtils.setExtraSpin(fireBaseUtils.setDiceDateRefrance()).setValue((int) (diceModel.getExtra() - 1));
        }

    }

    @Override
    protected void setActionBar() {

    }

    /**
     * Keeps looping through tryagainDate until a connection is found; each online pass opens a new
     * loading dialog before asking for the server date.
     */
    private void getdate() {
        new Isonline(new NetworkAvailable() {
            @Override
            public void isAvailable(boolean isOnline) {

                if (isOnline) {
                    setProgressDialog(activity);
                    getCurrentDate();
                } else {
                    tryagainDate();
                }
            }
        }).execute();

    }

    /**
     * Cancelling and Try Again both rerun getdate; Back closes the prompt and leaves the screen
     * through the activity's back handling.
     */
    private void tryagainDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Internet Connectivity Not Found");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getdate();
            }


        });
        builder.setMessage("Turn on mobile data or WIFI");
        builder.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getdate();
            }
        });
        builder.setNegativeButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                testDialog.dismiss();
                ((MainDrawerActivity) activity).onBackPressed();
            }
        });
        testDialog = builder.create();
        // A tap outside does not cancel the prompt, so the retry loop cannot be skipped by tapping
        // the dim area.
        testDialog.setCanceledOnTouchOutside(false);
        testDialog.show();
    }

    /**
     * Calls the callable function date with a format argument and expects a map holding a date
     * entry in the result.
     */
    private void getCurrentDate() {
        Map<String, Object> data = new HashMap<>();
        data.put("format", "MM/DD/YYYY");
        FirebaseFunctions.getInstance()
                .getHttpsCallable("date")
                .call(data)
                .addOnSuccessListener(new OnSuccessListener<HttpsCallableResult>() {
                    @Override
                    public void onSuccess(HttpsCallableResult httpsCallableResult) {
                        // First date to arrive: adopt it and rewrite the record's last date and
                        // remaining count.
                        if (currentdate.trim().length() == 0) {
                            currentdate = ((HashMap) httpsCallableResult.getData()).get("date").toString();
                            setdate();
                            Log.e("nik date", ((HashMap) httpsCallableResult.getData()).get("date") + ":");

                        } else {

                            // A server date equal to the stored last date needs no reset and only
                            // closes the spinner; a different date starts a new day with 10 rolls.
                            if (currentdate.trim().equals(((HashMap) httpsCallableResult.getData()).get("date").toString().trim())) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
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
                        // Closes the spinner before opening the retry prompt, so the two dialogs
                        // are not stacked.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        tryagainDate();
                    }
                });
    }

    /**
     * Builds a cancelable dialog in code: an indeterminate spinner beside a Loading ... label,
     * with the window sized to wrap its content. The result is stored in dialog for later
     * dismissal.
     */
    public void setProgressDialog(Context context) {

        LinearLayout llPadding = new LinearLayout(context);
        llPadding.setOrientation(LinearLayout.HORIZONTAL);
        llPadding.setPadding(30, 30, 30, 30);
        llPadding.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        llPadding.setLayoutParams(llParam);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, 30, 0);
        progressBar.setLayoutParams(llParam);
        llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        TextView tvText = new TextView(context);
        tvText.setText("Loading ...");
        tvText.setTextColor(Color.parseColor("#000000"));
        tvText.setTextSize(20);
        tvText.setLayoutParams(llParam);
        llPadding.addView(progressBar);
        llPadding.addView(tvText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(llPadding);
        try {
            dialog = builder.create();
            dialog.show();
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both writes change the dice record, so onDataChange runs again, now with matching dates, and
     * closes the spinner.
     */
    private void setdate() {
        DatabaseReference db = fireBaseUtils.setDiceDateRefrance();
        fireBaseUtils.setLastdate(db).setValue(currentdate);
        fireBaseUtils.setRemaining(db).setValue(10);


    }

    /**
     * Down and move events drive the renderer only while rolls remain and no roll is pending;
     * release tells the renderer the drag is over.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
               // Declines a new gesture while the previous roll is still being stored.
               if(isLocked) return false;
                 // The count is read from the label that onDataChange fills with daily plus extra
                 // rolls.
                 if (Integer.parseInt(tv_diceroll_remaining.getText().toString().trim())>=1)
                {
                    drawSurface.getmRenderer().setIsMotionDone(false);
                } else {

                    // With no rolls left, a new touch offers the install dialog instead of a roll.
                    InstallAppDialog(activity);
                   return false;

                }
                break;

            case MotionEvent.ACTION_UP:
                // Locking here stops a new drag until the roll's write comes back through the
                // record listener.
                isLocked=true;
                drawSurface.getmRenderer().setIsMotionDone(true);

                break;
            case MotionEvent.ACTION_MOVE:
                // Move events after release are declined until the lock clears.
                if(isLocked)
                {
                    return false;
                }
                if (Integer.parseInt(tv_diceroll_remaining.getText().toString().trim())>=1)
                {
                    drawSurface.getmRenderer().setIsMotionDone(false);
                } else {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        // Each record change unlocks touch, whether the change came from a roll, a date reset or
        // another writer.
        diceModel = dataSnapshot.getValue(DiceModel.class);
        isLocked=false;

        if (diceModel == null) {
            // No record yet: seeds one with the values 10 and 0 and the device date as MM/dd/yyyy;
            // the write fires this listener again with a real snapshot.
            fireBaseUtils.setDiceDateRefrance().setValue(new DiceModel(10,
                    0,
                    new SimpleDateFormat("MM/dd/yyyy").format(new Date())));
        } else {

            Log.e("firebase_dice", diceModel.toString()+isLocked + ":");
            // Shows the rolls left as the sum of both counts, e.g. 3 daily and 2 extra display 5.
            tv_diceroll_remaining.setText((diceModel.getDaily_remaining()+diceModel.getExtra())+"");

            if (currentdate.trim().length() == 0) {

                // The record answered before the server date, so its last date is taken as
                // current; getCurrentDate later compares against it.
                currentdate = diceModel.getLast_date();
                isLocked=false;

            } else {

                if (currentdate.trim().equals(diceModel.getLast_date().trim())) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    isLocked=false;
                } else {
                   // The server date differs from the stored one, so the record is reset for the
                   // new day.
                   setdate();
                    isLocked=false;
                }

            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // On a cancelled listener the spinner is closed and touch unlocked so the screen does not
        // stay blocked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isLocked=false;
        Log.e("firebase_dice", "failure" + databaseError.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fireBaseUtils != null) {
            // Detaches this listener so record changes no longer touch views that have been
            // destroyed.
            fireBaseUtils.setDiceDateRefrance().removeEventListener(this);
        }
    }
    /**
     * Shows a dimmed dialog with a native ad loaded into frame_native_164; this fragment is passed
     * as the install callback and the no-thanks label just closes the dialog.
     */
    public void InstallAppDialog(Context context)
    {
        dialogss = new Dialog(context);
        dialogss.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogss.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogss.getWindow().setDimAmount(0.7f);
        dialogss.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogss.setContentView(R.layout.dilog_app_install);
        RelativeLayout frame_native_164=dialogss.findViewById(R.id.frame_native_164);
        Base_nikss_native.NativeAd_164(frame_native_164, this);

        TextView nothanks=dialogss.findViewById(R.id.nothanks);
        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogss.dismiss();
            }
        });
        dialogss.show();
    }

    @Override
    public void onInstallClick(AdsResponce adsResponce) {
        dialogss.dismiss();
        new ExtraCoins(adsResponce.getName(),adsResponce.getPackagename(),10,1).save();
    }
}
