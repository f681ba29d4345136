/*
 * Handles the end-date dialog of the product-wise purchase report: the picked day, passed through
 * startOfDay, becomes the fragment's endDate, is shown on button1, and the list is rebuilt by
 * loadData with the current startDate.
 */
package app.ui.purchase.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class ProductReportEndDateListener implements DatePickerDialog.OnDateSetListener
{
    public final ProductWisePurchaseReportFragment report;

    public ProductReportEndDateListener(ProductWisePurchaseReportFragment report)
    {
        this.report = report;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        Calendar calendar = Calendar.getInstance();
        // set replaces only year, month and day, so the current time of day goes into startOfDay
        // too.
        calendar.set(year, month, dayOfMonth);


        report.endDate = report.dateFormatter.startOfDay(calendar.getTime());
        report.binding.button1.setText(report.dateFormatter.format(report.endDate));
        report.loadData(report.startDate, report.endDate);
    }
}
