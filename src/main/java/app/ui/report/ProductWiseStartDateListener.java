package app.ui.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Sets the report's start date from the picker, shows it, and reloads with the current end date.
 */
public class ProductWiseStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProductWiseReportFragment fragment;
    
    public ProductWiseStartDateListener(ProductWiseReportFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Month is zero-based in both the picker and Calendar. The time of day stays from the
        // current moment.
        cal.set(year, month, day);
        fragment.startDate = fragment.dateFormatter.startOfDay(cal.getTime());
        fragment.binding.secondButton.setText(fragment.dateFormatter.format(fragment.startDate));
        fragment.loadReport(fragment.startDate, fragment.endDate);
    }
}
