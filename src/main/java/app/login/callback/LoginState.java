package app.login.callback;

import c.c.b.h.p;
import c.c.b.j.o;

import com.symeren.inventorymanagement.main.login.LoginActivity;

/**
 * Carries the activity and presenter together so a callback can reach both.
 */
public class LoginState implements o {

    public final LoginActivity activity;
    public final p presenter;

    public LoginState(LoginActivity activity, p presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
