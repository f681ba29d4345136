package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Small view helpers the lists and detail screens share.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Inflates a list row with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** A number and its suffix, e.g. 37.5 and "/-" show as "37.5/-". */
    public static void setAmountText(double value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    /** The builder's text, here a prefix, then the number, e.g. "PI-" and 7 show as "PI-7". */
    public static void setPrefixedText(StringBuilder builder, int number, TextView view) {
        view.setText(builder.append(number).toString());
    }

    /** A builder that starts with the given text. */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The quantity, then the unit the builder holds, e.g. 12.0 and "kg" show as "12.0 kg". */
    public static void setUnitText(StringBuilder unit, double quantity, TextView view) {
        view.setText(quantity + " " + unit);
    }

    /** The builder's text, here a quantity, then the given text, e.g. 12.0 and "kg" show as "12.0kg". */
    public static void setValueText(StringBuilder builder, String text, TextView view) {
        view.setText(builder.append(text).toString());
    }

    /** The builder's text, then the number and its suffix. */
    public static void appendAmountText(StringBuilder builder, double value, String suffix, TextView view) {
        view.setText(builder.append(value).append(suffix).toString());
    }
}
