/*
 * Handles the start-date dialog of the supplier-wise purchase report: the picked day, passed
 * through startOfDay, becomes startDate, is shown on button2, and loadData rebuilds the list with
 * the unchanged endDate.
 */
package app.ui.purchase.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class SupplierReportStartDateListener implements DatePickerDialog.OnDateSetListener
{
    public final SupplierWisePurchaseReportFragment report;

    public SupplierReportStartDateListener(SupplierWisePurchaseReportFragment report)
    {
        this.report = report;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar starts at now, so only the date fields change and the time of day reaches
        // startOfDay.
        calendar.set(year, month, dayOfMonth);


        report.startDate = report.dateFormatter.startOfDay(calendar.getTime());
        report.binding.button2.setText(report.dateFormatter.format(report.startDate));
        report.loadData(report.startDate, report.endDate);
    }
}
