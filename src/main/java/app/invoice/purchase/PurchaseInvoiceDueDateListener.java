/*
 * Stores a date picked in a dialog as the purchase invoice form's due date through the formatter's
 * startOfDay, shows it formatted and recoloured in textView3, and then selects the first entry of
 * spinner2.
 */
package app.invoice.purchase;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;

import java.util.Calendar;

public class PurchaseInvoiceDueDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddPurchaseInvoice invoice;

    public PurchaseInvoiceDueDateListener(AddPurchaseInvoice invoice)
    {
        this.invoice = invoice;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day change; the time of day stays at the current time.
        calendar.set(year, month, day);
        invoice.dueDate = invoice.dateFormatter.startOfDay(calendar.getTime());
        invoice.binding.textView3.setText(invoice.dateFormatter.format(invoice.dueDate));
        invoice.binding.textView3.setTextColor(invoice.getColor(R.color.blue_grey_500));
        invoice.binding.spinner2.setSelection(0);
    }
}
