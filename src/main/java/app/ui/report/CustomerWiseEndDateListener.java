/*
 * Handles the end-date picker of the customer-wise report: the picked day becomes the fragment's
 * endDate, its button label and the new upper bound passed to loadReport.
 */
package app.ui.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class CustomerWiseEndDateListener implements DatePickerDialog.OnDateSetListener {
    public final CustomerWiseReportFragment fragment;
    
    public CustomerWiseEndDateListener(CustomerWiseReportFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so they pass straight through; the
        // time of day left from getInstance() goes into startOfDay along with the date.
        cal.set(year, month, day);
        fragment.endDate = fragment.dateFormatter.startOfDay(cal.getTime());
        fragment.binding.firstButton.setText(fragment.dateFormatter.format(fragment.endDate));
        // The current startDate field is reused, so only the end of the range changes.
        fragment.loadReport(fragment.startDate, fragment.endDate);
    }
}
