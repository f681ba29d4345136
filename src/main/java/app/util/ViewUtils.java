package app.util;

import android.widget.TextView;

/**
 * Small text helpers the lists and detail screens share.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A number and its suffix, e.g. 37.5 and "/-" show as "37.5/-". */
    public static void setAmountText(double value, String suffix, TextView view) {
        view.setText(value + suffix);
    }
}
