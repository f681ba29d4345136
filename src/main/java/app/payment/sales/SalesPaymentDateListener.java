/*
 * Takes a date picked in a dialog for the sales payment form: the picked time is formatted into
 * textView, payment.date receives the formatter's startOfDay of the same time, and the text is
 * recoloured.
 */
package app.payment.sales;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.payment.salespayment.AddSalesPayement;

import java.util.Calendar;

public class SalesPaymentDateListener implements DatePickerDialog.OnDateSetListener
{
    public final AddSalesPayement payment;

    public SalesPaymentDateListener(AddSalesPayement payment)
    {
        this.payment = payment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day change; the time of day stays at the current time.
        calendar.set(year, month, day);
        payment.binding.textView.setText(payment.dateFormatter.format(calendar.getTime()));
        payment.date = payment.dateFormatter.startOfDay(calendar.getTime());
        payment.binding.textView.setTextColor(payment.getColor(R.color.blue_grey_500));
    }
}
