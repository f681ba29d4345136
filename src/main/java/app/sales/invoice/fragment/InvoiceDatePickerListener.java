/*
 * Handles the date picked in a date dialog for an invoice being added, storing it through
 * startOfDay as the invoice date and showing it formatted and recolored in textView2.
 */
package app.sales.invoice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;

import java.util.Calendar;

public class InvoiceDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final AddSalesInvoice invoice;

    public InvoiceDatePickerListener(AddSalesInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts from the current time, so only the year, month and day are
        // replaced here.
        calendar.set(year , month , dayOfMonth);
        invoice.invoiceDate = invoice.dateFormatter.startOfDay(calendar.getTime());
        invoice.binding.textView2.setText(invoice.dateFormatter.format(invoice.invoiceDate));
        invoice.binding.textView2.setTextColor(invoice.getColor(R.color.blue_grey_500));
    }
}
