/*
 * Reads and writes the user's profile details as strings in the private SharedPreferences file
 * UserSharedPref, one key per detail. Every getter opens the file from the given Context and
 * returns null when its key has never been set. Of all these details, only the name and the number
 * have setters in this class.
 */
package app.sales.report;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    /**
     * Holds the last object getInstance built; nothing else in this class reads it.
     */
    public static UserPrefs instance;

    /**
     * Each call builds a fresh UserPrefs and overwrites instance, so two calls return two
     * different objects; since the class keeps no per-object state, any of them reads the same
     * file.
     */
    public static UserPrefs getInstance() {
        return instance = new UserPrefs();
    }

    public String getName(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; every method here opens the same
        // file name.
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserName", null);
    }

    public String getCompanyName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserCompanyName", null);
    }

    public String getCompanyBillingAddress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserCompanyBillingAddress", null);
    }

    public String getCompanyShippingAddress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserCompanyShippingAddress", null);
    }


    public String getTaxNumber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserTaxNumber", null);
    }

    public String getNumber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserNumber", null);
    }

    public String getMobileNumber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserMobileNumber", null);
    }


    public String getMailAddress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserMailAddress", null);
    }


    /**
     * Dates come back as the stored strings, with no parsing here.
     */
    public String getSignUpDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserSignUpDate", null);
    }

    public String getExpiryDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserExpiryDate", null);
    }

    public String getPhotoPath(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        return prefs.getString("UserPhotoPath", null);
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background, so a
     * getter called right after sees the new name.
     */
    public void setName(String name, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UserName", name);
        editor.apply();
    }

    /**
     * Writes the same UserNumber key that getNumber reads; the mobile number is stored under a
     * separate key.
     */
    public void setNumber(String number, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UserNumber", number);
        editor.apply();
    }
}
