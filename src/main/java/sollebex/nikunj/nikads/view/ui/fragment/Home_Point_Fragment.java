/*
 * Signs the user in to Firebase through an account picker and shows progress by switching the
 * visibility of a progress bar, a Google sign-in button, a hint text and a next button. init first
 * checks for a persisted Firebase user; otherwise a tap on the sign-in button opens the picker,
 * and onActivityResult passes the chosen account name to signup, which hands over to Login when
 * the address is already registered. The init, signup and Login success paths store the uid and
 * e-mail through tinyDB, and each path with a user goes to updateUI, which registers the user with
 * AdsManager.addUser. The ApiListner callbacks onSuccess and onFailure then show or hide the next
 * button, which finishes the host and opens MainDrawerActivity.
 */
package sollebex.nikunj.nikads.view.ui.fragment;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.AdsManager;
import sollebex.nikunj.nikads.view.i.ApiListner;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;

/**
 * The fragment acts as the click listener for both buttons and as the ApiListner given to
 * AdsManager.addUser, so one instance drives the whole sign-in screen.
 */
public class Home_Point_Fragment extends BaseFragment implements View.OnClickListener, ApiListner {
    private static final int RC_SIGN_IN = 9001;
    private SignInButton signInButton;
    /**
     * Built in init from options that request an ID token for the web client id and the e-mail.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Shared by init, firebaseAuthWithGoogle, signup and Login; after each successful task,
     * getCurrentUser on it supplies the user that was just signed in.
     */
    private FirebaseAuth mAuth;
    ProgressBar progressbar;
    TextView tv_login_hint;
    FireBaseUtils fireBaseUtils;
    AppCompatButton btn_next;

    @Override
    protected int layout() {
        return R.layout.fragment_point_home;
    }

    @Override
    protected void setActionBar() {

    }

    @Override
    protected void init(View view) {
        // All views and auth objects are set up here, before any click or activity result can
        // reach the listeners registered below.
        fireBaseUtils = new FireBaseUtils(activity);
        progressbar = view.findViewById(R.id.progressbar);
        tv_login_hint = view.findViewById(R.id.tv_login_hint);
        btn_next = view.findViewById(R.id.btn_next);
        signInButton = view.findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // The ID token requested here is what firebaseAuthWithGoogle turns into a Firebase
        // credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        mAuth = FirebaseAuth.getInstance();
        // The progress bar is shown before the current-user check, so the screen starts out busy
        // rather than empty.
        progressbar.setVisibility(View.VISIBLE);
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // A user persisted from an earlier session skips the picker: uid and e-mail are stored,
        // and the progress bar stays visible until an ApiListner callback hides it.
        if (currentUser != null) {
            tinyDB.putString("uid", currentUser.getUid());
            tinyDB.putString("profile_email", currentUser.getEmail());
            signInButton.setVisibility(View.GONE);
            tv_login_hint.setVisibility(View.GONE);
            progressbar.setVisibility(View.VISIBLE);
        } else {
            progressbar.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            tv_login_hint.setVisibility(View.VISIBLE);
        }

        // Always called: a signed-in user is registered with AdsManager, and a null user gets the
        // signed-out layout, which also hides the next button.
        updateUI(currentUser);
    }

    /**
     * For a non-null user it logs the user's details and passes the user to AdsManager with this
     * fragment as listener, leaving visibility to onSuccess or onFailure; for null it shows the
     * sign-in button and hint and hides the progress bar and next button.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {
            Log.e("NikssAds", "init: " + user.getDisplayName() + "\n" + user.getEmail() + "\n" + user.getPhoneNumber() + "\n" + user.getUid() + "\n" + user.getPhotoUrl());
            AdsManager.addUser(activity, user, this);
        } else {
            progressbar.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            tv_login_hint.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
        }
    }

    private void signIn() {
        // Hiding the sign-in button before launching means it cannot be tapped again while the
        // picker is open.
        progressbar.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.GONE);
        tv_login_hint.setVisibility(View.GONE);
        try {
            // Only accounts of the Google type are offered.
            String[] accountTypes = new String[]{"com.google"};
            // No preselected account or filters are passed; with false for alwaysPromptForAccount
            // the chooser may skip its screen when only one account qualifies.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null,
                    accountTypes, false, null, null, null, null);
            // onActivityResult recognises this result by the same request code 123.
            startActivityForResult(intent, 123);
        } catch (ActivityNotFoundException e) {
            updateUI(null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sign_in_button) {
            signIn();
        } else if (view.getId() == R.id.btn_next) {
            // Finishing the host means the back button will not return to this sign-in screen from
            // MainDrawerActivity.
            activity.finish();
            activity.startActivity(new Intent(activity, MainDrawerActivity.class));
        }
    }

    /**
     * Exchanges a Google sign-in account for a Firebase session by turning the account's ID token
     * into a Google credential.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        // Only the ID token is supplied; null is passed for the access token.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        // Passing the activity scopes the completion listener to its lifecycle, so the listener is
        // removed when the activity stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.e("TAG", "signInWithCredential:success");
                            // Only the uid is stored on this path, not the e-mail.
                            FirebaseUser user = mAuth.getCurrentUser();
                            updateUI(user);
                            tinyDB.putString("uid", user.getUid());
                            AdsManager.addUser(activity, user, Home_Point_Fragment.this);
                        } else {
                            // If sign in fails, reset the UI to the signed-out state.
                            Log.e("tag", "signInWithCredential:failure", task.getException());
                            updateUI(null);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with request code 123 is handled; other request codes get just
        // the superclass call above.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // For Google accounts the account name is the e-mail address, which signup uses as
                // both e-mail and password.
                String account_name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                signup(account_name);
                Log.e("account_name", account_name + " :");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("RESULT_CANCELED", "RESULT_CANCELED :");
                progressbar.setVisibility(View.GONE);
                signInButton.setVisibility(View.VISIBLE);
                tv_login_hint.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Callback for the addUser request made in updateUI; the next button becomes the only way
     * forward, since the sign-in button is hidden.
     */
    @Override
    public void onSuccess() {
        progressbar.setVisibility(View.GONE);
        btn_next.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.GONE);
    }

    /**
     * The sign-in button and hint are left as they were, so after init finds a stored user, a
     * failure leaves neither button visible.
     */
    @Override
    public void onFailure() {
        btn_next.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
    }

    // The chosen account name is used as both e-mail and password.
    private void signup(final String account_name) {
        mAuth.createUserWithEmailAndPassword(account_name, account_name)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@android.support.annotation.NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("authResultTask", "createUserWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            tinyDB.putString("uid", user.getUid());
                            tinyDB.putString("profile_email", user.getEmail());
                            updateUI(user);

                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("authResultTask", "createUserWithEmail:failure", task.getException());

                            // Network failures are checked before the error-code switch and return
                            // early, so they get one toast and the reset.
                            if (task.getException() instanceof FirebaseNetworkException) {
                                Toast.makeText(activity, "Please Check Your Connection", Toast.LENGTH_SHORT).show();
                                updateUI(null);
                                return;
                            }

                            String exception = null;
                            // A failure that is not a FirebaseAuthException switches on the empty
                            // string, which matches no case, so it shows no toast here and goes
                            // straight to the reset below.
                            switch (task.getException() instanceof FirebaseAuthException ? ((FirebaseAuthException) task.getException()).getErrorCode() : "") {

                                case "ERROR_INVALID_CUSTOM_TOKEN":
                                    exception = "The custom token format is incorrect. Please check the documentation.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_CUSTOM_TOKEN_MISMATCH":
                                    exception = "The custom token corresponds to a different audience.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_INVALID_CREDENTIAL":
                                    exception = "The supplied auth credential is malformed or has expired.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_INVALID_EMAIL":
                                    exception = "The email address is badly formatted.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_WRONG_PASSWORD":
                                    exception = "The password is invalid or the user does not have a password.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_USER_MISMATCH":
                                    exception = "The supplied credentials do not correspond to the previously signed in user.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_REQUIRES_RECENT_LOGIN":
                                    exception = "This operation is sensitive and requires recent authentication. Log in again before retrying this request.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL":
                                    exception = "An account already exists with the same email address but different sign-in credentials. Sign in using a provider associated with this email address.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_EMAIL_ALREADY_IN_USE":
                                    // Account exists already, so sign in instead.
                                    Login(account_name);
                                    // The return skips updateUI(null), so the signed-out layout
                                    // does not appear while Login is still running.
                                    return;

                                case "ERROR_CREDENTIAL_ALREADY_IN_USE":
                                    exception = "This credential is already associated with a different user account.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_USER_DISABLED":
                                    exception = "The user account has been disabled by an administrator.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_USER_TOKEN_EXPIRED":
                                    exception = "The user\\'s credential is no longer valid. The user must sign in again.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_USER_NOT_FOUND":
                                    exception = "There is no user record corresponding to this identifier. The user may have been deleted.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_INVALID_USER_TOKEN":
                                    exception = "The user\\'s credential is no longer valid. The user must sign in again.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_OPERATION_NOT_ALLOWED":
                                    exception = "This operation is not allowed. You must enable this service in the console.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                                case "ERROR_WEAK_PASSWORD":
                                    exception = "The given password is invalid.";
                                    Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                                    break;

                            }
                            // Every other failure ends in the signed-out layout, whether or not a
                            // case matched.
                            updateUI(null);
                        }
                    }
                });
    }

    /**
     * Signs in with the account name as both e-mail and password and handles success the same way
     * signup does; it has no fallback, so ERROR_EMAIL_ALREADY_IN_USE here only shows a toast.
     */
    private void Login(String account_name) {
        mAuth.signInWithEmailAndPassword(account_name, account_name).addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@android.support.annotation.NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d("isSuccessful", "signInWithEmail:success");
                    FirebaseUser user = mAuth.getCurrentUser();
                    tinyDB.putString("uid", user.getUid());
                    tinyDB.putString("profile_email", user.getEmail());
                    updateUI(user);
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w("errors", "signInWithEmail:failure", task.getException());
                    // This toast appears for every failure before the checks below, so a network
                    // error or a matched error code shows two toasts in a row.
                    Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();

                    if (task.getException() instanceof FirebaseNetworkException) {
                        Toast.makeText(activity, "Please Check Your Connection", Toast.LENGTH_SHORT).show();
                        updateUI(null);
                        return;
                    }

                    String exception = null;
                    // As in signup, a failure that is not a FirebaseAuthException becomes the
                    // empty string and matches no case.
                    switch (task.getException() instanceof FirebaseAuthException ? ((FirebaseAuthException) task.getException()).getErrorCode() : "") {

                        case "ERROR_INVALID_CUSTOM_TOKEN":
                            exception = "The custom token format is incorrect. Please check the documentation.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_CUSTOM_TOKEN_MISMATCH":
                            exception = "The custom token corresponds to a different audience.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_INVALID_CREDENTIAL":
                            exception = "The supplied auth credential is malformed or has expired.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_INVALID_EMAIL":
                            exception = "The email address is badly formatted.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_WRONG_PASSWORD":
                            exception = "The password is invalid or the user does not have a password.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_USER_MISMATCH":
                            exception = "The supplied credentials do not correspond to the previously signed in user.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_REQUIRES_RECENT_LOGIN":
                            exception = "This operation is sensitive and requires recent authentication. Log in again before retrying this request.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL":
                            exception = "An account already exists with the same email address but different sign-in credentials. Sign in using a provider associated with this email address.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_EMAIL_ALREADY_IN_USE":
                            exception = "The email address is already in use by another account.   ";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_CREDENTIAL_ALREADY_IN_USE":
                            exception = "This credential is already associated with a different user account.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_USER_DISABLED":
                            exception = "The user account has been disabled by an administrator.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_USER_TOKEN_EXPIRED":
                            exception = "The user\\'s credential is no longer valid. The user must sign in again.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_USER_NOT_FOUND":
                            exception = "There is no user record corresponding to this identifier. The user may have been deleted.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_INVALID_USER_TOKEN":
                            exception = "The user\\'s credential is no longer valid. The user must sign in again.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_OPERATION_NOT_ALLOWED":
                            exception = "This operation is not allowed. You must enable this service in the console.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                        case "ERROR_WEAK_PASSWORD":
                            exception = "The given password is invalid.";
                            Toast.makeText(activity, exception, Toast.LENGTH_LONG).show();
                            break;

                    }
                    // Any failure ends in the signed-out layout, ready for another picker attempt.
                    updateUI(null);

                }
            }
        });
    }
}
