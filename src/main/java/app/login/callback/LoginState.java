package app.login.callback;

import com.google.firebase.auth.FirebaseUser;
import com.symeren.inventorymanagement.main.login.LoginActivity;

/**
 * Carries the activity and the signed-in user together so a callback can reach both.
 */
public class LoginState {

    public final LoginActivity activity;
    public final FirebaseUser user;

    public LoginState(LoginActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }
}
