/*
 * Drives the launcher activity's sign-in button under Robolectric, with and without an account set
 * in the auth.account property. On success it checks that the login screen hands over to
 * MainActivity and finishes, and that each main-screen entry starts its screen. It also checks
 * that the user and prefix rows were stored. On failure it checks that the login screen stays with
 * its button enabled, shows the error toast and stores no user. The after-step clears the property
 * and the shared database, so no test sees another's state.
 */
package com.symeren.inventorymanagement.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.MainActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.ProductList;
import com.symeren.inventorymanagement.main.purchase.order.PurchaseOrderList;
import com.symeren.inventorymanagement.main.purchase.vendar.SupplierList;
import com.symeren.inventorymanagement.main.report.PurchaseReport;
import com.symeren.inventorymanagement.main.report.SalesReport;
import com.symeren.inventorymanagement.main.sales.customer.CustomerList;
import com.symeren.inventorymanagement.main.sales.order.SalesOrderList;
import com.symeren.inventorymanagement.main.setting.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.sales.report.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void close() {
        // auth.account is a system property and would outlive the test.
        // failedSignInKeepsTheLoginScreen relies on no account being set.
        System.clearProperty("auth.account");
        if (MainDatabase.instance != null) {
            MainDatabase.instance.close();
            MainDatabase.instance = null;
        }
    }

    private LoginActivity launchAndSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is resolved from the package manager rather than named. The cast to
        // LoginActivity then checks that the launcher activity is that class.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        LoginActivity login = (LoginActivity) Robolectric.buildActivity(screen, launcher).setup().get();
        login.findViewById(R.id.sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void signInKeepsTheUserAndOpensTheMainScreen() throws Exception {
        System.setProperty("auth.account", "owner@shop.example");
        LoginActivity login = launchAndSignIn();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // entries[i] and screens[i] pair by index, so the two arrays must keep the same length and
        // order.
        int[] entries = {R.id.customers, R.id.suppliers, R.id.products, R.id.sales_orders,
                R.id.purchase_orders, R.id.sales_report, R.id.purchase_report, R.id.settings};
        Class<?>[] screens = {CustomerList.class, SupplierList.class, ProductList.class, SalesOrderList.class,
                PurchaseOrderList.class, SalesReport.class, PurchaseReport.class, SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        MainDatabase database = MainDatabase.getInstance(main);
        UserProfile user = database.getUserDao().getUser();
        assertEquals("owner@shop.example", user.email);
        // No fixture stored a prefix row in this test, so the sign-in path itself stores one along
        // with the user.
        assertEquals("SO-", database.getPrefixDao().getPrefix().salesOrderPrefix);
    }

    @Test
    public void failedSignInKeepsTheLoginScreen() throws Exception {
        LoginActivity login = launchAndSignIn();

        // With no auth.account set, sign-in must start nothing and leave the activity running.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertTrue(login.binding.button.isEnabled());
        assertEquals("Sign In Failed : No account to sign in with", ShadowToast.getTextOfLatestToast());
        assertNull(MainDatabase.getInstance(login).getUserDao().getUser());
    }
}
