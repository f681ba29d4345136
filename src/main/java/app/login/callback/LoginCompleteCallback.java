/*
 * Listens for a Void task to finish and then passes the stored state's activity to
 * LoginActivity.onLoginTaskComplete, without reading whether the task succeeded or failed.
 */
package app.login.callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.symeren.inventorymanagement.main.login.LoginActivity;

public class LoginCompleteCallback implements OnCompleteListener<Void> {

    public final LoginState state;

    public LoginCompleteCallback(LoginState state) {
        this.state = state;
    }

    @Override
    public void onComplete(Task<Void> task) {
        LoginActivity.onLoginTaskComplete(state.activity);
    }
}
