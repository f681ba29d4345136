/*
 * Stores a date picked in a dialog as the purchase invoice form's date: the value passes through
 * the form formatter's startOfDay, is kept in invoiceDate, then is shown formatted in textView2
 * and recoloured.
 */
package app.invoice.purchase;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;

import java.util.Calendar;

public class PurchaseInvoiceDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddPurchaseInvoice invoice;

    public PurchaseInvoiceDateListener(AddPurchaseInvoice invoice)
    {
        this.invoice = invoice;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // The dialog's month is zero-based like Calendar's, so it passes unchanged; the time of
        // day stays at the current time.
        calendar.set(year, month, day);
        invoice.invoiceDate = invoice.dateFormatter.startOfDay(calendar.getTime());
        invoice.binding.textView2.setText(invoice.dateFormatter.format(invoice.invoiceDate));
        invoice.binding.textView2.setTextColor(invoice.getColor(R.color.blue_grey_500));
    }
}
