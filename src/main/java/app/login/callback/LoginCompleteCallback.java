package app.login.callback;

import c.c.a.a.g.c_2;
import c.c.a.a.g.g;

import com.symeren.inventorymanagement.main.login.LoginActivity;

/**
 * Passes the login activity back to LoginActivity once the task finishes.
 */
public class LoginCompleteCallback implements c_2<Void> {

    public final LoginState state;

    public LoginCompleteCallback(LoginState state) {
        this.state = state;
    }

    @Override
    public void a(g<Void> task) {
        // The task's result is never read.
        LoginActivity.onLoginTaskComplete(state.activity);
    }
}
