/*
 * Signs the user in with Firebase Authentication and prepares local data before entering the app.
 * The button starts signIn, which shows progress and attaches three listeners to the sign-in task.
 * On success, keepUser writes the profile and the default prefixes. On failure, the button comes
 * back and the error is shown. Completion goes through LoginCompleteCallback, and
 * onLoginTaskComplete opens MainActivity only when a user is signed in, then finishes this screen.
 */
package com.symeren.inventorymanagement.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.MainActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.login.callback.LoginCompleteCallback;
import app.login.callback.LoginState;
import app.sales.report.Prefix;
import app.sales.report.UserPrefs;
import app.sales.report.UserProfile;
import app.ui.binding.ProgressButtonBinding;

/**
 * The launcher: signs the user in, keeps the profile as MUser row 1, seeds the prefix row every
 * list reads, then opens the main screen. A failed sign-in is shown and the screen stays.
 */
public class LoginActivity extends AppCompatActivity {
    public ProgressButtonBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_login, null, false);
        binding = new ProgressButtonBinding(root, root.findViewById(R.id.logo), root.findViewById(R.id.sign_in),
                root.findViewById(R.id.progress_bar));
        setContentView(binding.root);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
    }

    public void signIn() {
        // Disabling the button stops a second tap from starting another sign-in while one is
        // running; only the failure path turns it back on.
        binding.button.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        final FirebaseAuth auth = FirebaseAuth.getInstance();
        // Each listener is registered with this activity, so the Task API drops it when the
        // activity stops.
        auth.signIn()
                .addOnSuccessListener(this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        keepUser(auth.getCurrentUser());
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.button.setEnabled(true);
                        Toast.makeText(LoginActivity.this, "Sign In Failed : " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                })
                .addOnCompleteListener(this, new LoginCompleteCallback(new LoginState(this, auth.getCurrentUser())));
    }

    private void keepUser(FirebaseUser user) {
        MainDatabase database = MainDatabase.getInstance(this);
        UserProfile profile = database.getUserDao().getUser();
        // With no stored profile a new one is made with id 1; otherwise the stored row is updated
        // and written back.
        if (profile == null) {
            profile = new UserProfile();
            profile.userId = 1;
        }
        // Name, email and phone are taken from the signed-in account on every sign-in, replacing
        // stored values, and may be null when the account lacks them.
        profile.name = user.getDisplayName();
        profile.email = user.getEmail();
        profile.mobileNumber = user.getPhoneNumber();
        database.getUserDao().insertUser(profile);
        // The name and number are also kept in UserPrefs.
        UserPrefs.getInstance().setName(profile.name, this);
        UserPrefs.getInstance().setNumber(profile.mobileNumber, this);
        // The prefix row is written only when none exists, so prefixes already stored survive
        // later sign-ins. A first sign-in gets, for example, "SI-" for sales invoices and "MO-"
        // for production.
        if (database.getPrefixDao().getPrefix() == null) {
            Prefix prefix = new Prefix();
            prefix.prefixId = 1;
            prefix.salesInvoicePrefix = "SI-";
            prefix.salesOrderPrefix = "SO-";
            prefix.salesReturnPrefix = "SR-";
            prefix.purchaseInvoicePrefix = "PI-";
            prefix.purchaseOrderPrefix = "PO-";
            prefix.purchaseReturnPrefix = "PR-";
            prefix.productionPrefix = "MO-";
            database.getPrefixDao().insertPrefix(prefix);
        }
    }

    /**
     * Runs when the sign-in task has finished, failed or not: only a signed-in user goes on to the
     * main screen.
     */
    public static void onLoginTaskComplete(LoginActivity activity) {
        // Checking the current user rather than the task result covers both outcomes: without a
        // signed-in user the screen stays as the failure listener left it.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing keeps the login screen off the back stack, so pressing back from the main
        // screen does not return here.
        activity.finish();
    }
}
