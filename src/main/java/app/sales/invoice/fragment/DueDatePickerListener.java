/*
 * Handles the date picked in a date dialog for an invoice being added. It builds a Calendar from
 * the picked year, zero-based month and day, and stores it through startOfDay as the invoice's due
 * date. It then shows the date formatted and recolored, and moves the payment-term spinner back to
 * its first entry.
 */
package app.sales.invoice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;

import java.util.Calendar;

public class DueDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final AddSalesInvoice invoice;

    public DueDatePickerListener(AddSalesInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year , month , dayOfMonth);
        invoice.dueDate = invoice.dateFormatter.startOfDay(calendar.getTime());
        invoice.binding.textView3.setText(invoice.dateFormatter.format(invoice.dueDate));
        invoice.binding.textView3.setTextColor(invoice.getColor(R.color.blue_grey_500));
        // A manually picked due date resets the payment term choice
        invoice.binding.spinner2.setSelection(0);
    }
}
